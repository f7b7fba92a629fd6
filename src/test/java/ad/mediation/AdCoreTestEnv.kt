package ad.mediation

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import ads.config.PlatformConfig
import ads.result.SdkError
import app.config2.ActivityProvider
import app.config2.ClusterConfig
import app.config2.SdkInitializer
import app.sdk.SdkTrackListener
import org.robolectric.RuntimeEnvironment

/** Starts the ad core the way the app's start does: SdkInitializer with a ClusterConfig (and, when given, the activity). */
object AdCoreTestEnv {
    fun start(activity: (() -> Activity)? = null): Application {
        val app = RuntimeEnvironment.getApplication()
        SdkInitializer.initialized = false // a fresh Application for each test
        val config = ClusterConfig.Builder().withTrackListener(SdkTrackListener())
        activity?.let {
            config.withActivityProvider(object : ActivityProvider {
                override fun getActivity(): Activity = it()
            })
        }
        SdkInitializer.init(app, config.build())
        return app
    }
}

/** Writes what an ad's ShowCallback is told into [events]. */
class RecordingShowCallback(private val events: MutableList<String>) : ShowCallback {
    override fun onAdClicked() {
        events += "click"
    }

    override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long) {
        events += "close $slotId $platformId $adId"
    }

    override fun onAdShown() {
        events += "shown"
    }

    override fun onError(adError: SdkError) {
        events += "show error ${adError.errorCode}"
    }
}

/** An ad of a platform whose SDK events the tests play by calling the wrapper's own event methods. */
class TestAd(platformId: Int = 2, modelId: Int = 500) :
    BaseAdWrapper(PlatformAdSlot(1020, PlatformConfig(platformId, "app"), "ad-$platformId", modelId, null, 0, 0)) {
    var shows = 0
    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        shows++
    }
}
