/*
 * Receives either the loaded data list or an error code with an optional message.
 */
package app.ad.express

interface ExpressFeedLoadListener<T> {
    fun onLoaded(dataList: List<T>)
    fun onError(errorCode: Int, message: String?)
}
