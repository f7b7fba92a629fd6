package codec

/** The shared Moshi of [json.JsonCodec], read through a reified type. */
object JsonCodec {
    inline fun <reified T> of(): json.JsonCodec.TypeCodec<T> = json.JsonCodec.forType(T::class.java)
}
