/*
 * Builds the feed's ExpressAd as a GroMoreFeedAd, passing the ad positions and both callbacks
 * straight through so callers see only ExpressAd.
 */
package ui.feed

import ads.nativead.GroMoreFeedAd

import app.ad.express.ExpressAd
import app.ad.express.ExpressFeedCallback
import app.ad.express.ExpressFeedInteractionListener

object FeedAdFactory {
    fun create(
        adPositionList: List<Int>,
        onOtherAdRenderCallback: ExpressFeedCallback,
        onOtherAdEventListener: ExpressFeedInteractionListener
    ): ExpressAd {
        return GroMoreFeedAd(adPositionList, onOtherAdRenderCallback, onOtherAdEventListener)
    }
}
