package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * 共享的 Moshi
 */
class JsonCodec private constructor() {
    private val codec = Codec(Moshi.Builder().build())

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JsonCodec() }

        @JvmStatic
        fun getInstance(): JsonCodec = lazyInstance
    }

    fun getCodec(): Codec = codec

    class Codec(val moshi: Moshi) {
        fun <T> forType(type: Class<T>): TypeCodec<T> = TypeCodec(moshi.adapter(type))
    }

    class TypeCodec<T>(private val adapter: JsonAdapter<T>) {
        fun decode(json: String): T? = adapter.fromJson(json)
    }
}
