package award

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.random.Random

/** The novice award page's notices: masked accounts, one per marquee line. */
class NoviceAwardViewModel(application: Application) : BaseViewModel(application) {

    val marqueeTexts: Flow<List<String>> = flowOf(List(10) {
        "1" + Random.nextInt(30, 90) + "****" + Random.nextInt(1000, 10000)
    })
}
