/*
 * Checks that NetworkUtils.readTextFile returns the same text for a UTF-8 file whether or not it
 * starts with a byte order mark.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun readTextFileDropsAUtf8ByteOrderMark() {
        // EF BB BF is the UTF-8 byte order mark, written before the text.
        val withBom = folder.newFile().apply { writeBytes(byteArrayOf(0xef.toByte(), 0xbb.toByte(), 0xbf.toByte()) + "wlan0 ü".toByteArray()) }
        val plain = folder.newFile().apply { writeText("wlan0 ü") }
        assertEquals("wlan0 ü", NetworkUtils.readTextFile(withBom.path))
        assertEquals("wlan0 ü", NetworkUtils.readTextFile(plain.path))
    }
}
