package ad.mediation

import android.app.Activity
import android.view.ViewGroup

internal class NoOpAdDisplay : AdInstance {
    override fun getFormatType(): Int = 0
    override fun getLoadTimeMillis(): Long = 0

    override fun destroy() {
    }

    override fun resetState() {

    }

    override fun show(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?,
    ) {
        // do nothing
    }

}
