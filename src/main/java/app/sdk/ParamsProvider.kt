/*
 * Optional local and remote parameter maps, passed by SdkFacade.init to the event logger.
 */
package app.sdk

interface ParamsProvider {
    val localParams: MutableMap<String, Any>?
    val remoteParams: MutableMap<String, Any>?
}
