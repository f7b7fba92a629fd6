/*
 * Declares the load and teardown contract that express ads implement.
 */
package app.ad.express

interface ExpressAd {
    fun loadAd()
    fun destroy()
}
