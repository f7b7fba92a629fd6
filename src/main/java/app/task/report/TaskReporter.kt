/*
 * Builds protobuf task report requests, posts them through RequestSigner and RequestFlowHelper,
 * and turns the CommonResponse into callbacks. reportTask is the full path. It fills nullable
 * fields with empty or zero defaults and awaits the deferred response inside a flow, so a failed
 * request reaches catch. On code 200 it decodes a reward amount from the response data and adds it
 * to SharedRewardState.totalCoins. reportTaskWithDefaults only forwards to reportTask, while
 * preReportTask sends a separate pre-report request on GlobalScope and drops both result and
 * failure.
 */
package app.task.report

import api.RequestSigner
import client.ClientInfoHolder
import clock.ClockSource
import user.UserInfoHolder
import request.RequestFlowHelper
import com.google.gson.reflect.TypeToken
import Decoders.StringLookup
import app.common.state.SharedRewardState
import com.b.w.ui.core.proto.Response
import com.b.w.ui.core.proto.RewardAmount
import com.b.w.ui.core.proto.RewardAmountPre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 任务上报
 */
object TaskReporter {

    /**
     * 任务上报（完整版）
     *
     * 向服务端上报任务，读取返回的金币奖励，并累加到全局金币数。
     *
     * @param uuid               可为空，为空时上报空字符串
     * @param taskId             任务编码
     * @param slotId             广告位 ID
     * @param platformId         广告平台 ID
     * @param adId               广告单元 ID
     * @param price              广告价格
     * @param adActivityTime     上报到 tst 字段的时间值
     * @param taskCheckCallback  上报结果回调；成功与服务端错误在主线程回调，请求异常时直接回调
     * @param coroutineScope     协程作用域
     */
    fun reportTask(
        uuid: String?,
        taskId: String,
        slotId: Int?,
        platformId: Int?,
        adId: String?,
        price: Long?,
        adActivityTime: Long?,
        taskCheckCallback: TaskCallback?,
        coroutineScope: CoroutineScope
    ) {
        // Runs in the caller's scope, so the request and its callbacks live only as long as that
        // scope.
        coroutineScope.launch {
            val request = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(ClientInfoHolder.commonInfo())
                .setTs(ClockSource.currentTimeMillis() / 1000L)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskId)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .setTst(adActivityTime ?: 0)
                .build()

            val method = StringLookup.lookup("", "")
            // sendDeferred yields a Deferred typed as CommonResponse, and it is only awaited
            // inside the flow below.
            val deferred = RequestFlowHelper.sendDeferred(
                RequestSigner.postProto(method, request),
                object : TypeToken<Response.CommonResponse>() {}
            )
            // catch only covers failures from the await upstream, not exceptions thrown inside
            // collect.
            flow { emit(deferred.await()) }
                .catch {
                    // This error callback runs on the launching scope's dispatcher, unlike the
                    // Main-posted callbacks below.
                    taskCheckCallback?.onError(99999, StringLookup.lookup("", ""))
                }
                .collect { resp ->
                    if (resp.code == 200) {
                        var coinNum = 0L
                        try {
                            // Only the first reward entry's amount is used; an empty rdList or
                            // unparseable data throws, which leaves coinNum at 0.
                            val rewardResponse = RewardAmount.RewardAmountResponse.parseFrom(resp.data.value.toByteArray())
                            coinNum = rewardResponse.rdList[0].amount
                        } catch (_: Exception) {
                            // 解析失败时保持 coinNum = 0，回调仍会触发
                        }
                        // The callback is queued on Main while the total is updated immediately on
                        // the current dispatcher, so totalCoins may change before onRewardReceived
                        // runs; the amount is narrowed with toInt when added.
                        coroutineScope.launch(Dispatchers.Main) {
                            taskCheckCallback?.onRewardReceived(coinNum)
                        }
                        // 累加总金币（所有调用方共享同一组状态）
                        SharedRewardState.totalCoins.value += coinNum.toInt()
                    } else {
                        // Any non-200 code forwards the server's code and msg on Main.
                        coroutineScope.launch(Dispatchers.Main) {
                            taskCheckCallback?.onError(resp.code, resp.msg)
                        }
                    }
                }
        }
    }

    /**
     * 任务上报（简化版）
     *
     * 只传任务编码，其余广告参数为空，价格与时间为 0。
     *
     * @param taskId             任务编码
     * @param taskCheckCallback  上报结果回调
     * @param coroutineScope     协程作用域
     */
    fun reportTaskWithDefaults(
        taskId: String,
        taskCheckCallback: TaskCallback?,
        coroutineScope: CoroutineScope
    ) {
        // uuid, slot, platform and adId become an empty string or 0 inside reportTask, while price
        // and time are passed as 0 directly.
        reportTask(
            null,
            taskId,
            null,
            null,
            null,
            0,
            0,
            taskCheckCallback,
            coroutineScope
        )
    }

    /**
     * 任务预上报
     *
     * 使用 [GlobalScope] 启动，结果被忽略。
     *
     * @param taskId          任务编码
     * @param slotId          广告位 ID
     * @param platformId      广告平台 ID
     * @param adId            广告单元 ID
     * @param price           广告价格
     */
    fun preReportTask(
        taskId: String,
        slotId: Int,
        platformId: Int,
        adId: String?,
        price: Long?
    ) {
        // The Job is not kept and the coroutine belongs to no caller, so it cannot be cancelled
        // from here.
        GlobalScope.launch {
            // Unlike reportTask, this request carries no ts, uuid or tst, and slot and platform
            // must be non-null.
            val request = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(ClientInfoHolder.commonInfo())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskId)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .build()

            val method = StringLookup.lookup("", "")
            // The empty catch below swallows any failure of this request, so it never escapes the
            // GlobalScope coroutine as an uncaught exception.
            val deferred = RequestFlowHelper.sendDeferred(
                RequestSigner.postProto(method, request),
                object : TypeToken<Response.CommonResponse>() {}
            )
            // 预上报的结果与异常均被忽略
            flow { emit(deferred.await()) }
                .catch {}
                .collect {}
        }
    }
}
