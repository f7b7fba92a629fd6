package request

import api.RequestSigner
import okhttp3.OkHttpClient

/** Makes the requests to the server: an api path is resolved against [baseUrl]. */
object RequestFactory {
    /** The server's address; a setting, so that a run can point it elsewhere. */
    @JvmStatic
    var baseUrl: String = RequestSigner.baseFeeUrl

    val client: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun create(api: String): ProtoRequest = ProtoRequest(baseUrl + api)
}
