package app.io

import stream.Closeable
import java.io.IOException

object StreamUtils {
    /**
     * 关闭给定资源
     */
    @JvmStatic
    @Throws(IOException::class)
    fun closeSafely(tag: String, logMessage: String, closeable: Closeable) {
        closeable.close()
    }
}
