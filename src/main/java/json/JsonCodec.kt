package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** The app's one shared Moshi, under the names its callers use. */
object JsonCodec {
    private val moshi: Moshi = Moshi.Builder().build()

    @JvmStatic fun moshi(): Moshi = moshi
    @JvmStatic fun codec(): Moshi = moshi
    @JvmStatic fun getInstance(): JsonCodec = this
    fun getCodec(): JsonCodec = this

    fun <T> forType(type: Class<T>): TypeCodec<T> = TypeCodec(moshi.adapter(type))

    /** Reads one type from JSON text. */
    class TypeCodec<T>(private val adapter: JsonAdapter<T>) {
        fun decode(json: String): T? = adapter.fromJson(json)
        fun decodeFromString(json: String): T? = decode(json)
    }
}
