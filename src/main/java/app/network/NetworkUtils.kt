/*
 * Reports the device's network state and identifiers: which transport the active connection uses,
 * whether it is connected, local IP and MAC addresses, the Wi-Fi BSSID and a coarse class for the
 * mobile subtype, plus helpers for hex encoding, byte conversion and reading a text file. Each
 * system service is fetched by a name from StringLookup and cast to its manager type. From Android
 * M the connection checks read NetworkCapabilities of the active network, and below it the older
 * NetworkInfo; getActiveNetworkType falls back to getNetworkType. The object keeps no state, so
 * every call queries the system again.
 */
package app.network

import app.decoders.StringLookup
import app.common.util.AppContextHolder
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

object NetworkUtils {

    /**
     * Masks each byte to 0..255 and appends its hex digits uppercased, so byte -1 becomes "FF";
     * values under 16, such as 0x0A, first get the StringLookup text prepended before "A". An
     * empty array yields an empty string.
     */
    fun bytesToHex(bytes: ByteArray): String? {
        val builder = StringBuilder()
        for (b in bytes) {
            val value = b.toInt() and 0xff
            if (value < 16)
                builder.append(StringLookup.decode("", ""))
            builder.append(Integer.toHexString(value).uppercase(Locale.getDefault()))
        }
        return builder.toString()
    }

    /**
     * Uses the older NetworkInfo API: no active network gives NONE, and any type other than mobile
     * or Wi-Fi, such as Ethernet, also maps to NONE.
     */
    fun getNetworkType(context: Context): ConnectionType {
        val cm = context.getSystemService(StringLookup.decode("", "")) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo ?: return ConnectionType.NONE
        return when (netInfo.type) {
            ConnectivityManager.TYPE_MOBILE -> ConnectionType.CELLULAR
            ConnectivityManager.TYPE_WIFI ->ConnectionType.WIFI
            else -> return ConnectionType.NONE
        }
    }

    fun getWifiBssid(): String? {
        // AppContextHolder.context must be set before this is called, otherwise the non-null
        // assertion throws.
        val wifiMgr = AppContextHolder.context!!.applicationContext
            .getSystemService(StringLookup.decode("", "")) as WifiManager
        val wifiInfo = wifiMgr.connectionInfo
        return wifiInfo?.bssid
    }


    /**
     * Walks interfaces and their addresses in enumeration order and returns the first non-loopback
     * match of the requested version, or an empty string when none matches or any exception is
     * thrown.
     */
    fun getLocalIpAddress(useIPv4: Boolean): String? {
        try {
            val interfaces: List<NetworkInterface> =Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs =
                    Collections.list(
                        intf.getInetAddresses()
                    )
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        // A colon appears only in IPv6 text, so its absence marks IPv4.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // For example "fe80::1%wlan0" is cut to "fe80::1" and returned as
                                // "FE80::1".
                                return if (delim < 0) sAddr.uppercase(
                                    Locale.getDefault()
                                ) else sAddr.substring(0, delim)
                                    .uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    // Collects the addresses of all interfaces that are up and not loopback,
    // then returns the first one of the requested IP version.
    fun getIpAddress(useIPv4: Boolean = true): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            val ads: LinkedList<InetAddress> = LinkedList<InetAddress>()
            run {
                while (interfaces.hasMoreElements()) {
                    val intf = interfaces.nextElement()
                    // Interfaces that are down contribute no addresses at all.
                    if (!intf.isUp()) {
                        continue
                    }
                    if (!intf.isLoopback()) {
                        val addrs =
                            intf.getInetAddresses()
                        while (addrs.hasMoreElements()) {
                            // addFirst reverses the order, so the last address enumerated is
                            // checked first below.
                            ads.addFirst(addrs.nextElement())
                        }
                    }
                }
            }
            for (address in ads) {
                if (!address.isLoopbackAddress) {
                    val sAddr = address.hostAddress
                    if (sAddr == null) {
                        continue
                    }
                    val isIPv4 = sAddr.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4) return sAddr
                    } else {
                        if (!isIPv4) {
                            val delim: Int = sAddr.indexOf('%') // drop ip6 zone suffix
                            // Locale.ROOT keeps the uppercasing independent of the device
                            // language, unlike getLocalIpAddress, which uses the default locale.
                            return if (delim < 0) sAddr.uppercase(Locale.ROOT) else sAddr.substring(0, delim).uppercase(Locale.ROOT)
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            // Only SocketException is caught; the method then returns an empty string.
            ex.printStackTrace()
        }
        return ""
    }
    /**
     * With a null name the first interface that has a hardware address wins; otherwise names are
     * compared ignoring case.
     */
    fun getMacAddress(interfaceName: String?): String? {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (interfaceName != null) {
                    if (!intf.name.equals(interfaceName, ignoreCase = true)) continue
                }
                // Interfaces without a hardware address are skipped.
                val mac = intf.hardwareAddress ?: continue
                val buf = StringBuilder()
                // Each byte is formatted with the pattern from StringLookup.
                for (idx in mac.indices) buf.append(String.format(StringLookup.decode("", ""), mac[idx]))
                // Removes the final character of the built string before returning it.
                if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    /**
     * Starts at 4 and keeps it only for LTE while not roaming; UMTS or HSDPA, or EVDO_0 while not
     * roaming, give 3; every other subtype, LTE while roaming included, gives 2.
     */
    fun getNetworkClass(context: Context, networkInfo: NetworkInfo): Int {
        val networkType = networkInfo.subtype
        val manager = context.getSystemService(StringLookup.decode("", "")) as TelephonyManager
        var networkClass = 4
        if (networkType != TelephonyManager.NETWORK_TYPE_LTE || manager.isNetworkRoaming) {
            if (networkType != TelephonyManager.NETWORK_TYPE_UMTS && networkType != TelephonyManager.NETWORK_TYPE_HSDPA
                && (networkType != TelephonyManager.NETWORK_TYPE_EVDO_0 || manager.isNetworkRoaming)
            ) {
                if (networkType == TelephonyManager.NETWORK_TYPE_CDMA) {
                    manager.isNetworkRoaming
                }
                networkClass = 2
            } else {
                networkClass = 3
            }
        }
        return networkClass
    }

    fun getActiveNetworkType(context: Context): ConnectionType {
        val connManager =
            context.getSystemService(StringLookup.decode("", "")) as ConnectivityManager

        // The activeNetwork path needs API level M; older devices go straight to getNetworkType.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (connManager.activeNetwork == null
                ) {
                    return ConnectionType.NONE
                }

                val capabilites: NetworkCapabilities? =
                    connManager.getNetworkCapabilities(connManager.activeNetwork)

                if (capabilites != null) {
                    // Cellular is tested before Wi-Fi, so a network reporting both transports
                    // counts as CELLULAR; any other transport gives NONE.
                    if (capabilites.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return ConnectionType.CELLULAR
                    } else if (capabilites.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return ConnectionType.WIFI
                    }
                    return ConnectionType.NONE
                }
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()

                // If the capability calls are missing at runtime, the older NetworkInfo path
                // answers instead.
                return getNetworkType(context)
            }

            // Reached when the active network has no capabilities.
            return ConnectionType.NONE
        }
        return getNetworkType(context)
    }


    /**
     * Returns null instead of throwing when the charset name from StringLookup is invalid or
     * unsupported.
     */
    fun toBytes(str: String): ByteArray? {
        return try {
            str.toByteArray(charset = Charset.forName(StringLookup.decode("", "")))
        } catch (ignored: Exception) {
            null // for now eat exceptions
        }
    }

    /**
     * Looks the service up through the application context and returns the current connection info
     * of the WifiManager.
     */
    fun getWifiInfo(context: Context): WifiInfo? {
        return (context.applicationContext
            .getSystemService(StringLookup.decode("", "")) as WifiManager).connectionInfo
    }

    /**
     * On M and above, only Wi-Fi, cellular or Ethernet transports count as connected; below M any
     * active network in the connected state counts.
     */
    fun isConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(StringLookup.decode("", "")) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            if (networkCapabilities != null) {
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                false
            }
        } else {
            val mobile =
                connMgr.activeNetworkInfo
            mobile != null && mobile.isConnected
        }
    }

    fun isMobileConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(StringLookup.decode("", "")) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above the cellular transport alone decides; below M the network must also
            // be connected and of mobile type.
            val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            if (networkCapabilities != null) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                false
            }
        } else {
            val mobile =
                connMgr.activeNetworkInfo
            mobile != null && mobile.isConnected && mobile.type == ConnectivityManager.TYPE_MOBILE
        }
    }

    /**
     * Follows getActiveNetworkType, so an active network that is neither cellular nor Wi-Fi, such
     * as Ethernet, also reports true.
     */
    fun isDisconnected(context: Context): Boolean {
        return getActiveNetworkType(
            context
        ) == ConnectionType.NONE
    }


    /**
     * Same split as isMobileConnected, but testing the Wi-Fi transport or type.
     */
    fun isWifiConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(StringLookup.decode("", "")) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            if (networkCapabilities != null) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                false
            }
        } else {
            val wifi =
                connMgr.activeNetworkInfo
            wifi != null && wifi.isConnected && wifi.type == ConnectivityManager.TYPE_WIFI
        }

    }

    /**
     * Opening the file happens before the try block, so a missing file throws IOException to the
     * caller without any close being needed.
     */
    @Throws(IOException::class)
    fun readTextFile(filename: String?):String? {

        val bis = BufferedInputStream(FileInputStream(filename), 1024)
        try {

            val bos = ByteArrayOutputStream(1024)
            val b = ByteArray(1024)
            var bytesRead: Int
            var hasUtf8Bom = false
            var totalBytes = 0
            // Reads in 1024-byte chunks into an in-memory buffer until the stream reports end of
            // file.
            while ((bis.read(b).also { bytesRead = it }) != -1) {
                // The UTF-8 byte order mark EF BB BF is looked for only in the first chunk, while
                // totalBytes is still zero; when present, its three bytes are skipped.
                if (totalBytes == 0 && b[0] == 0xef.toByte()
                    && b[1] == 0xbb.toByte()
                    && b[2] == 0xbf.toByte()
                ) {
                    hasUtf8Bom = true
                    bos.write(b, 3, bytesRead - 3)
                } else {
                    bos.write(b, 0, bytesRead)
                }
                totalBytes += bytesRead
            }

            // The collected bytes are decoded as UTF-8.
            return if (hasUtf8Bom) String(bos.toByteArray(), Charsets.UTF_8) else String(bos.toByteArray(), Charsets.UTF_8)
        } finally {
            // Errors while closing are ignored so they cannot replace an exception already thrown
            // by the read.
            try {
                bis.close()
            }catch (ignored:Exception){}
        }
    }

}
