/*
 * Declares a source for device identifiers: device ID, OAID and MAC address.
 */
package web

interface DeviceIds {

    fun getDeviceId(): String

    fun getOAID(): String

    fun getMacAddress(): String

}
