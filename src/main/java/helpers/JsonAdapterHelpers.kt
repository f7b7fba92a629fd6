/*
 * Holds the building blocks the JSON adapters call, with each field name reaching them as a text
 * and key pair that is passed to StringLookup.decode. Writing runs in a fixed order:
 * ObjectWriter.begin opens the object and names the first field, then each AdapterWriter.write
 * call writes the pending field's value and names the next field. The other objects only forward
 * to these two or to ToStringUtils.join.
 */
package helpers

import Decoders.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/*
 * The steps the JSON adapters share: open the object to read, open the object to write and name its
 * first field, write a field's value and name the next field, and build the adapter's toString().
 * A name is handed in hidden, as a text and a key.
 */

object JsonReadHelper {
    /**
     * Only opens the object; Moshi throws here if the next token is not the start of an object.
     */
    @JvmStatic fun start(text: String, key: String, reader: JsonReader) = reader.beginObject()
}

object ObjectWriter {
    @JvmStatic fun begin(writer: JsonWriter, text: String, key: String) {
        writer.beginObject().name(StringLookup.decode(text, key))
    }
}

object WriterHelper {
    @JvmStatic fun beginObject(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}

object JsonWriteHelper {
    @JvmStatic fun start(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}

object AdapterWriter {
    /**
     * The value is written first and the name after it, so a name must already be pending when
     * this is called, because JsonWriter needs a name before each value inside an object.
     */
    @JvmStatic fun <T> write(adapter: JsonAdapter<T>, writer: JsonWriter, value: T?, text: String, key: String) {
        adapter.toJson(writer, value)
        writer.name(StringLookup.decode(text, key))
    }
}

object StringFieldWriter {
    @JvmStatic fun <T> write(adapter: JsonAdapter<T>, writer: JsonWriter, value: T?, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

object ValueWriter {
    @JvmStatic fun <T> write(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

object FieldWriter {
    @JvmStatic fun <T> writeField(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

object IntFieldWriter {
    @JvmStatic fun <T> write(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, text: String, key: String) =
        AdapterWriter.write(adapter, writer, value, text, key)
}

object ToStringUtils {
    /**
     * Whatever sb already holds stays in front: if sb holds "X" and the pieces decode to "A" and
     * "B" with end ')', the result is "XAB)".
     */
    @JvmStatic fun join(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char): String =
        sb.append(StringLookup.decode(text, key)).append(StringLookup.decode(text2, key2)).append(end).toString()
}

object Joiner {
    @JvmStatic fun join(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char) =
        ToStringUtils.join(text, key, sb, text2, key2, end)
}

object AdapterNames {
    @JvmStatic fun build(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char) =
        ToStringUtils.join(text, key, sb, text2, key2, end)
}
