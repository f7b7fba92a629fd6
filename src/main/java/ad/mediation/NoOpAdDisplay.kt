package ad.mediation

import android.app.Activity
import android.view.ViewGroup

internal class NoOpAdDisplay : AdInstance {
    override val formatType: Int
        get() = 0
    override val loadTimeMillis: Long
        get() = 0

    override fun destroy() {
    }

    override fun resetState() {

    }

    override fun show2(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?,
    ) {
        // do nothing
    }

}
