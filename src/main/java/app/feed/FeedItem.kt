package app.feed

import android.view.View
import app.ad.express.AdInfo2
import app.ad.express.ExpressFeed
import com.baidu.mobads.sdk.api.IBasicCPUData

class FeedItem(
    val cpuData: IBasicCPUData
) : ExpressFeed {
    override val adView: View?
        get() = null

    override val adInfo: AdInfo2?
        get() = null

    override val originData: Any
        get() = cpuData
}
