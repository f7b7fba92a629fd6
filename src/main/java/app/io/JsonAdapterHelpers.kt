/*
 * Gives several names to three calls. The begin helpers all call ObjectWriter.begin, the field
 * helpers call AdapterWriter.write, and the text builders call ToStringUtils.join. None of them
 * adds behaviour of its own, so changing the target changes every alias at once.
 */
package app.io

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import helpers.AdapterWriter
import helpers.ObjectWriter
import helpers.ToStringUtils

/* The JSON adapters' shared steps (see helpers.JsonAdapterHelpers) under the names used here. */

object JsonWriteHelper {
    @JvmStatic fun beginWriting(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}

object WriterHelper {
    @JvmStatic fun begin(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}

object JsonWriters {
    @JvmStatic fun beginObject(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}

object FieldWriter {
    @JvmStatic fun <T> write(adapter: JsonAdapter<T>, writer: JsonWriter, value: T?, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)

    /**
     * Same call as write with the arguments reordered, so the value comes first; a null value is
     * passed on as given.
     */
    @JvmStatic fun <T> writeField(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

object ToStringHelper {
    /**
     * Both text/key pairs and the end character reach ToStringUtils.join in the same order they
     * arrive.
     */
    @JvmStatic fun build(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char) =
        ToStringUtils.join(text, key, sb, text2, key2, end)
}

object TextBuilder {
    @JvmStatic fun build(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char) =
        ToStringUtils.join(text, key, sb, text2, key2, end)
}
