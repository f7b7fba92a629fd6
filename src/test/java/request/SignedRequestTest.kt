/*
 * Tests the request layer against a local MockWebServer that is started and shut down around each
 * test. One test rebuilds a signature by hand from the message's fields, sorted by name with
 * defaulted fields included, and compares it with RequestSigner. The others send a protobuf POST
 * and read the protobuf answer back, turn an HTTP 500 into an IOException, and check that a report
 * that cannot be sent reaches onError with code 99999 and leaves the coin total unchanged.
 */
package request

import api.RequestSigner
import app.common.state.SharedRewardState
import app.task.report.TaskCallback
import app.task.report.TaskReporter
import com.b.w.ui.core.proto.FirstTask
import com.b.w.ui.core.proto.Response
import com.b.w.ui.core.proto.RewardAmount
import com.b.w.ui.core.proto.RewardAmountPre
import com.google.okhtp3ex.Entry
import com.google.protobuf.Any
import converter.ProtobufConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SignedRequestTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun signatureCoversTheSortedFieldsWithDefaultsAndTheHeadersCarryVersionAndTime() {
        val message = RewardAmountPre.TaskReportPreRequest.newBuilder()
            .setTaskNo("t").setSlotid(7).setPfid(2).setPfadid("a").setPr(5L).build()
        // Keys are snake-case field names and values are strings. open_id is present although it
        // was never set, so the signature covers default values too, and sortedMapOf keeps the
        // keys in order.
        val fields = sortedMapOf<String, kotlin.Any>(
            "open_id" to "", "pfadid" to "a", "pfid" to "2", "pr" to "5", "slotid" to "7", "task_no" to "t",
        )
        val signature = RequestSigner.computeSignature(message)
        // The expected signature is the first 15 characters of what Entry.HeartBeat returns for
        // these fields.
        assertEquals(Entry.HeartBeat(context, fields).substring(0, 15), signature)

        // Taken in seconds to match the time part of the header; the check allows up to five
        // seconds to pass before postProto stamps it.
        val before = System.currentTimeMillis() / 1000
        val request = RequestSigner.postProto("", message)
        // Takes the first two header values: the version, then the time with the signature
        // appended.
        val (version, timed) = request.headers.map { it.second }
        // The version header is the package name followed by ":0".
        assertEquals(context.packageName + ":0", version)
        assertTrue(timed.endsWith(signature) && timed.removeSuffix(signature).toLong() in before..before + 5)
        assertEquals(message, request.body)
    }

    @Test
    fun signedRequestReachesTheServerAndItsAnswerIsRead() {
        val reward = RewardAmount.RewardAmountResponse.newBuilder()
            .addRd(RewardAmount.RewardDetail.newBuilder().setAmount(50L)).build()
        val answer = Response.CommonResponse.newBuilder().setCode(200).setData(Any.pack(reward)).build()
        // The body is the raw bytes of a CommonResponse whose data field packs a
        // RewardAmountResponse in a protobuf Any.
        server.enqueue(MockResponse().setBody(Buffer().write(answer.toByteArray())))
        val message = FirstTask.GetFirstTaskStatusResp.newBuilder().setStatus(1).build()

        val request = RequestFactory.create(server.url("/report").toString())
            .setConverter(ProtobufConverter())
            .addHeader("X-Sign", RequestSigner.computeSignature(message))
            .setBody(message)
        val response = runBlocking {
            // The anonymous TypeToken subclass keeps the generic type at runtime, so the answer
            // can be converted to CommonResponse.
            RequestFlowHelper.sendDeferred(request, object : TypeToken<Response.CommonResponse>() {}).await()
        }

        val recorded = server.takeRequest()
        assertEquals("POST", recorded.method)
        assertEquals(RequestSigner.computeSignature(message), recorded.getHeader("X-Sign"))
        assertEquals("application/x-protobuf", recorded.getHeader("Content-Type"))
        // The recorded body parses back to the same message, so it went out as plain protobuf
        // bytes.
        assertEquals(message, FirstTask.GetFirstTaskStatusResp.parseFrom(recorded.body.readByteArray()))
        assertEquals(200, response.code)
        // data is an Any; its value bytes are parsed as the packed RewardAmountResponse.
        assertEquals(50L, RewardAmount.RewardAmountResponse.parseFrom(response.data.value).rdList[0].amount)
    }

    @Test
    fun failedAnswerFailsTheRequest() {
        server.enqueue(MockResponse().setResponseCode(500))
        val request = RequestFactory.create(server.url("/report").toString())
            .setBody(FirstTask.GetFirstTaskStatusResp.getDefaultInstance())
        try {
            runBlocking { RequestFlowHelper.sendDeferred(request, object : TypeToken<Response.CommonResponse>() {}).await() }
            fail()
        } catch (e: java.io.IOException) {
            // A 500 answer surfaces as an IOException whose message is "HTTP 500".
            assertEquals("HTTP 500", e.message)
        }
    }

    @Test
    fun reportThatCannotBeSentReachesTheErrorCallbackAndCreditsNothing() {
        // The server's address and the signing headers' names are hidden: the report cannot be sent.
        val before = SharedRewardState.totalCoins.value
        val done = CountDownLatch(1)
        var got = 0
        // The latch opens on either callback; got stays 0 unless onError ran.
        TaskReporter.reportTaskWithDefaults("task", object : TaskCallback {
            override fun onError(code: Int, message: String) { got = code; done.countDown() }
            override fun onRewardReceived(rewardCoinNumber: Long) = done.countDown()
        }, CoroutineScope(Dispatchers.IO))

        // The report runs on Dispatchers.IO, so the test waits up to ten seconds for a callback
        // before failing.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(99999, got)
        assertEquals(before, SharedRewardState.totalCoins.value)
    }
}
