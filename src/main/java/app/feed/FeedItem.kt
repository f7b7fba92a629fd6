/*
 * Wraps one content feed data item as an ExpressFeed that supplies no view or ad info, only the
 * raw data.
 */
package app.feed

import android.view.View
import app.ad.express.ExpressAdInfo
import app.ad.express.ExpressFeed
import com.baidu.mobads.sdk.api.IBasicCPUData

class FeedItem(
    val cpuData: IBasicCPUData
) : ExpressFeed<IBasicCPUData> {
    override fun getView(): View? = null

    override fun getAdInfo(): ExpressAdInfo? = null

    override fun getData(): IBasicCPUData = cpuData
}
