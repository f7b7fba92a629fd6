package ad.mediation

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import ads.config.PlatformConfig
import app.config2.ClusterConfig
import app.config2.SdkInitializer
import app.sdk.SdkTrackListener
import com.bml.common.fridge.Fridge
import org.robolectric.RuntimeEnvironment

/** Starts the ad core the way the app's start does: key-value store, then SdkInitializer with a ClusterConfig. */
object AdCoreTestEnv {
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        Fridge.init(app)
        SdkInitializer.initialized = false // a fresh Application for each test
        SdkInitializer.init(app, ClusterConfig.Builder().withTrackListener(SdkTrackListener()).build())
        return app
    }
}

/** An ad of a platform whose SDK events the tests play by calling the wrapper's own event methods. */
class TestAd(platformId: Int = 2, modelId: Int = 500) :
    BaseAdWrapper(AdSlot2(1020, PlatformConfig(platformId, "app"), "ad-$platformId", modelId, null, 0, 0)) {
    var shows = 0
    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        shows++
    }
}
