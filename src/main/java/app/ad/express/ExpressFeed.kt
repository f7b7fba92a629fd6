/*
 * Exposes an ad's rendered view, its underlying data and optional ad info.
 */
package app.ad.express

import android.view.View

interface ExpressFeed<T> {
    fun getView(): View?
    fun getData(): T
    fun getAdInfo(): ExpressAdInfo?
}
