package app.feed

import android.view.View
import app.ad.express.AdInfo2
import app.ad.express.ExpressFeed
import com.baidu.mobads.sdk.api.IBasicCPUData

class FeedItem(
    val cpuData: IBasicCPUData
) : ExpressFeed<IBasicCPUData> {
    override fun getView(): View? = null

    override fun getAdInfo(): AdInfo2? = null

    override fun getData(): IBasicCPUData = cpuData
}
