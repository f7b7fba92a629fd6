/*
 * Builds a protobuf POST by chaining setters that each return the same request, then sends it
 * synchronously through RequestFactory's shared client. execute encodes the body and decodes the
 * answer with whichever converter is set at that moment.
 */
package request

import com.google.protobuf.MessageOrBuilder
import converter.ProtobufConverter
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Type

/** A POST of a protobuf message: its address, headers, converter and body; [execute] sends it. */
class ProtoRequest(val url: String) {
    /**
     * A list of pairs, so a repeated name sends every value, added in insertion order.
     */
    val headers = ArrayList<Pair<String, String>>()
    var converter = ProtobufConverter()
        private set
    var body: MessageOrBuilder? = null
        private set
    var useCache = true
        private set

    fun setConverter(converter: ProtobufConverter): ProtoRequest = apply { this.converter = converter }

    fun disableCache(): ProtoRequest = apply { useCache = false }

    fun addHeader(name: String, value: String): ProtoRequest = apply { headers.add(name to value) }

    fun setBody(message: MessageOrBuilder): ProtoRequest = apply { body = message }

    /** Sends the request and reads a successful answer's body as [type]; a failed answer throws. */
    fun <T> execute(type: Type): T {
        // setBody must come first: a null body throws here, before any call is made.
        val builder = Request.Builder().url(url)
            .post(converter.toBytes(body!!).toRequestBody(converter.mediaType.toMediaType()))
        headers.forEach { (name, value) -> builder.addHeader(name, value) }
        if (!useCache) builder.cacheControl(CacheControl.FORCE_NETWORK)
        // use closes the response both when it returns and when it throws.
        RequestFactory.client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            return converter.fromBytes(response.body!!.bytes(), type)
        }
    }
}
