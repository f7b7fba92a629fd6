/*
 * Notified when a feed is shown or clicked; the feed may be null.
 */
package app.ad.express

interface ExpressFeedInteractionListener {
    fun onFeedShow(expressFeed: ExpressFeed<*>?)
    fun onFeedClick(expressFeed: ExpressFeed<*>?)
}
