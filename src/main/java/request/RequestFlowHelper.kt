package request

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

/** Runs requests off the main thread. */
object RequestFlowHelper {
    /** Sends [request] on the IO dispatcher; the answer, or the failure, comes with the returned [Deferred]. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> sendDeferred(request: ProtoRequest, typeToken: TypeToken<T>): Deferred<T> =
        GlobalScope.async(Dispatchers.IO) { request.execute<T>(typeToken.type) }
}
