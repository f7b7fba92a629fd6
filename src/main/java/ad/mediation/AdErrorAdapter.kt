/*
 * Wraps a failed load result as an AdInstance that always reports state FAILED, does nothing on
 * show, reset or destroy, and records its creation time.
 */
package ad.mediation

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import ads.result.SdkError
import strings.StringDecoder

internal class AdErrorAdapter(val adError: SdkError) : AdInstance {
    /**
     * Read from the monotonic clock at construction, so wall-clock changes do not affect it;
     * createdAtMillis exposes the same value.
     */
    private val loadTimeMillis = SystemClock.elapsedRealtime()

    override fun getLoadTimeMillis(): Long = loadTimeMillis
    override fun resetState() {}
    override fun getAdState(): Int = AdState.FAILED
    override fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
    }
    override fun destroy() {}
    val createdAtMillis: Long
        get() = loadTimeMillis
    override fun toString(): String {
        return StringDecoder.decode("", "") + adError.errorCode +
            StringDecoder.decode("", "") + adError.errorMessage
    }
}
