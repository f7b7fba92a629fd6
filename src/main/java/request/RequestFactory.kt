package request

import okhttp3.OkHttpClient

/** Makes the requests to the server and holds the client that sends them. */
object RequestFactory {
    val client: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun create(url: String): ProtoRequest = ProtoRequest(url)
}
