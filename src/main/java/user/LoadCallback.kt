package user

/** Progress of a request the page waits for. */
interface LoadCallback {
    fun onLoadStarted()
    fun onLoadSuccess()
    fun onLoadFailed()
    fun onLoadCompleted()
}
