/*
 * Gives the shared JSON steps more names. Every object here only forwards its arguments to
 * ObjectWriter.begin, AdapterWriter.write or ToStringUtils.join, so the order and rules of those
 * methods apply unchanged.
 */
package jsonio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import helpers.AdapterWriter
import helpers.ObjectWriter
import helpers.ToStringUtils

/* The JSON adapters' shared steps (see helpers.JsonAdapterHelpers) under the names used here. */

object JsonObjectWriter {
    @JvmStatic fun begin(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}

object WriterUtils {
    @JvmStatic fun begin(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}

object JsonFieldWriter {
    @JvmStatic fun <T> write(adapter: JsonAdapter<T>, writer: JsonWriter, value: T?, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

object ValueWriters {
    @JvmStatic fun <T> write(adapter: JsonAdapter<T>, writer: JsonWriter, value: T?, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

/**
 * Parameter order differs between the forwards: JsonFieldWriter and ValueWriters take the adapter
 * first, while JsonNumberWriter and IntWriters take the value first, yet all of them reach
 * AdapterWriter.write as adapter, writer, value.
 */
object JsonNumberWriter {
    @JvmStatic fun <T> write(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

object IntWriters {
    @JvmStatic fun <T> write(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

/**
 * Both builders return the full text of sb after appending, not only the appended part.
 */
object JsonStringBuilder {
    @JvmStatic fun build(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char) =
        ToStringUtils.join(text, key, sb, text2, key2, end)
}

object TextUtils {
    @JvmStatic fun build(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char) =
        ToStringUtils.join(text, key, sb, text2, key2, end)
}
