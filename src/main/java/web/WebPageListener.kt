/*
 * Callbacks for a web page's title, load start, load finish and errors.
 */
package web

interface WebPageListener {

    fun onTitleReceived(title: String?)

    fun onStarted(url: String?)

    fun onFinished(url: String?)

    fun onError(e: Exception)

}
