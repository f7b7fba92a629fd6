/*
 * Tracks whether a one-time first task is still pending and sends task reports and pre-reports to
 * the server. On construction it asks the server for the task status and stores it in Fridge under
 * statusKey, which hasPendingTask then reads. reportTask passes its params to sendTaskReport,
 * which posts a signed proto and publishes a TaskRewardEvent carrying the response code and reward
 * amount on the application-scope FlowBusCore. Every request runs in GlobalScope, and request
 * errors are swallowed by an empty catch.
 */
package app.reward.task

import api.RequestSigner
import client.ClientInfoHolder
import time.ClockSource
import user.UserInfoHolder
import request.RequestFlowHelper
import com.google.gson.reflect.TypeToken
import Decoders.StringLookup
import app.task.report.TaskRunner
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.ui.core.proto.FirstTask
import com.b.w.ui.core.proto.Response
import com.b.w.ui.core.proto.RewardAmount
import com.b.w.ui.core.proto.RewardAmountPre
import com.bml.common.fridge.Fridge
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FirstTaskManager : TaskRunner {

    /**
     * Fridge key for the pending flag, shared by hasPendingTask (reader) and fetchFirstTaskStatus
     * (writer).
     */
    private val statusKey = StringLookup.decode("", "")

    init {
        // The status fetch starts as soon as the manager is built, so the stored flag is refreshed
        // once per instance.
        fetchFirstTaskStatus()
    }

    /**
     * Falls back to true when nothing is stored, so the task counts as pending until a successful
     * fetch writes false.
     */
    override fun hasPendingTask(): Boolean = Fridge.get().getBoolean(statusKey, true)

    override fun getProgressRatio(): Float = 10000f

    /**
     * Missing params become nulls here, which sendTaskReport turns into empty strings or zeros.
     */
    override fun reportTask(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        sendTaskReport(
            serverTaskParams?.uuid, taskPosition, serverTaskParams?.slotId, serverTaskParams?.platformId,
            serverTaskParams?.adId, serverTaskParams?.price, serverTaskParams?.adActivityTime
        )
    }

    override fun runTask(serverTaskParams: ServerTaskParams?) {}

    fun fetchFirstTaskStatus() {
        val req = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(ClientInfoHolder.commonInfo())
            .build()

        GlobalScope.launch {
            val url = StringLookup.decode("", "")
            val result = RequestFlowHelper.sendDeferred(
                RequestSigner.postProto(url, req),
                object : TypeToken<Response.CommonResponse>() {}
            )
            // The empty catch drops network failures, so the stored flag keeps its previous value.
            flow {
                emit(result.await())
            }
                .catch { }
                .collect { resp ->
                    if (resp.code == 200) {
                        // Runs only for code 200; status 1 stores true, and any other value (for
                        // example 0) stores false, so the task no longer counts as pending.
                        val parsed = FirstTask.GetFirstTaskStatusResp.parseFrom(resp.data.value.toByteArray())
                        Fridge.get().putBoolean(statusKey, parsed.status == 1)
                    }
                }
        }
    }

    fun sendTaskReport(
        uuid: String?, taskPosition: String,
        slotId: Int?, platformId: Int?, adId: String?,
        price: Long?, adActivityTime: Long?
    ) {
        GlobalScope.launch {
            val req = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(ClientInfoHolder.commonInfo())
                .setTs(ClockSource.nowMillis() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskPosition)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .setTst(adActivityTime ?: 0L)
                .build()

            val reportUrl = StringLookup.decode("", "")
            val result = RequestFlowHelper.sendDeferred(
                RequestSigner.postProto(reportUrl, req),
                object : TypeToken<Response.CommonResponse>() {}
            )
            flow {
                emit(result.await())
            }
                .catch { }
                .collect { resp ->
                    val amount = try {
                        // Takes the amount from the first rd entry; an empty list or an unparsable
                        // payload yields 0.
                        RewardAmount.RewardAmountResponse.parseFrom(resp.data.value.toByteArray())
                            .rdList[0].amount
                    } catch (_: Exception) { 0L }

                    // Posted for every response that reaches collect, including non-200 codes, so
                    // listeners must check the code; toInt truncates a Long amount larger than
                    // Int.MAX_VALUE.
                    ApplicationScopeViewModelProvider
                        .getApplicationScopeViewModel(FlowBusCore::class.java)
                        .postEvent(
                            TaskRewardEvent::class.java.name,
                            TaskRewardEvent(resp.code, taskPosition, amount.toInt()),
                            0L
                        )
                }
        }
    }

    /**
     * Same request pattern as sendTaskReport, but with no timestamp, uuid or activity time.
     */
    fun sendPreReport(
        taskId: String, slotId: Int, platformId: Int,
        adId: String?, price: Long?
    ) {
        GlobalScope.launch {
            val req = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(ClientInfoHolder.commonInfo())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskId)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .build()

            val preReportUrl = StringLookup.decode("", "")
            val result = RequestFlowHelper.sendDeferred(
                RequestSigner.postProto(preReportUrl, req),
                object : TypeToken<Response.CommonResponse>() {}
            )
            // The response is discarded; collecting is still needed to run the flow and await the
            // request.
            flow { emit(result.await()) }
                .catch { }
                .collect {}
        }
    }
}
