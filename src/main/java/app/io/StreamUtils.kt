/*
 * Static helpers over Closeable and Moshi's JsonReader. The string arguments are accepted but not
 * read, and begin and beginReading are aliases of beginObject.
 */
package app.io

import com.squareup.moshi.JsonReader
import java.io.Closeable
import java.io.IOException

object StreamUtils {
    /**
     * 关闭给定资源
     */
    @JvmStatic
    @Throws(IOException::class)
    fun closeSafely(tag: String, logMessage: String, closeable: Closeable) {
        // close is called directly, so any IOException reaches the caller, as @Throws declares.
        closeable.close()
    }

    /** Opens the JSON object that an adapter reads. */
    @JvmStatic
    fun beginObject(text: String, key: String, reader: JsonReader) {
        // Throws if the reader's next token is not the start of an object.
        reader.beginObject()
    }

    @JvmStatic
    fun begin(text: String, key: String, reader: JsonReader) = beginObject(text, key, reader)

    @JvmStatic
    fun beginReading(text: String, key: String, reader: JsonReader) = beginObject(text, key, reader)
}
