package ui.feed

import app.ad.express.ExpressFeed

import entity.MultiTypeItem

/**
 * Wraps an ExpressFeed for the feed adapter and returns feedItemType as the list's view type.
 */
data class FeedItem(
    var realFeedData: ExpressFeed<*>?,
    val feedItemType: Int,
    var isAlreadyShow: Boolean = false,
) : MultiTypeItem {
    override fun getItemType(): Int {
        return feedItemType
    }
}
