/*
 * Single completion hook that SdkFacade.init hands to the tracking starter.
 */
package app.sdk

interface InitCallback {
    fun onComplete()
}
