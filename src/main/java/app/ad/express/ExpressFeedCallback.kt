/*
 * Receives a ready feed together with the ad position it fills.
 */
package app.ad.express

interface ExpressFeedCallback {
    fun onFeedReady(adPosition: Int, expressFeed: ExpressFeed<*>)
}
