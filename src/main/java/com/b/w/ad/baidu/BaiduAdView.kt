/*
 * Shows one content-feed item as a full-width line of text holding its title; bindData can be
 * called again to show another item's title.
 */
package com.b.w.ad.baidu

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.mobads.sdk.api.IBasicCPUData

/** One item of the Baidu content feed. */
class BaiduAdView(context: Context) : FrameLayout(context) {
    private val titleView = TextView(context)

    init {
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bindData(data: IBasicCPUData) {
        titleView.text = data.title
    }
}
