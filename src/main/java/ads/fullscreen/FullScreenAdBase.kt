/*
 * Base for Pangle ads. Each instance gets its own TTAdNative loader from the SDK's ad manager when
 * it is built. Subclasses supply the request parameters through createAdSlot. destroy runs the
 * base class's destroy and then drops the loader.
 */
package ads.fullscreen

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import app.config2.ClusterEnv
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * 穿山甲广告基类：从穿山甲的广告管理器取加载器，子类给出请求参数
 */
internal abstract class FullScreenAdBase(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo) {

    /**
     * Protected so subclasses can load through it; it is null after destroy.
     */
    protected var ttAdNative: TTAdNative? = TTAdSdk.getAdManager().createAdNative(ClusterEnv.context)

    /**
     * 广告请求参数
     */
    abstract fun createAdSlot(): AdSlot

    override fun destroy() {
        super.destroy()
        ttAdNative = null
    }

    /**
     * 应用下载进度（下载类广告）
     */
    inner class DownloadListener : TTAppDownloadListener
}
