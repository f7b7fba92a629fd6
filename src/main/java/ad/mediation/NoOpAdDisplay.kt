/*
 * An AdInstance whose methods do nothing: it reports AdState.IDLE and a load time of 0, and show
 * never invokes the callback.
 */
package ad.mediation

import android.app.Activity
import android.view.ViewGroup

internal class NoOpAdDisplay : AdInstance {
    override fun getAdState(): Int = AdState.IDLE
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
