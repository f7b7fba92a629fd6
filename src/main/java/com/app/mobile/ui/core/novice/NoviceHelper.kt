/*
 * Keeps novice state in the Fridge key-value store: a server flag, a local guide flag, a running
 * integer score and a splash record cached once. fetchFirstTaskStatus builds a signed proto
 * request and sends it on GlobalScope. It wraps the awaited reply in a flow, and
 * FetchStatusCollector parses a 200 reply into the server flag. shouldShowNovice combines that
 * flag with the guide flag, which dismissGuide clears. Splash info is written once as Moshi JSON
 * and read back, with parse failures becoming null.
 */
package com.app.mobile.ui.core.novice

import json.JsonCodec
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import request.RequestFlowHelper
import com.google.gson.reflect.TypeToken
import Decoders.StringLookup
import api.RequestSigner
import client.ClientInfoHolder
import com.b.w.ui.core.proto.FirstTask
import com.b.w.ui.core.proto.Response
import com.bml.common.fridge.Fridge
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object NoviceHelper {

    /**
     * The three keys are resolved once, when the object initialises, and the getters and setters
     * below read and write under them.
     */
    @JvmField
    val serverNoviceEnabled = StringLookup.lookup("", "")
    @JvmField
    val guideVisible = StringLookup.lookup("", "")
    @JvmField
    val noviceValue = StringLookup.lookup("", "")

    fun setServerNoviceValue(value: Int) {
        // Only a status of exactly 1 stores true; 0, 2 or any other status stores false.
        Fridge.get().putBoolean(serverNoviceEnabled, value == 1)
    }

    fun getNoviceValue(): Int {
        return Fridge.get().getInt(noviceValue, 0)
    }

    fun addNoviceValue(addon: Int) {
        // The stored total starts from 0 when absent, so for example 2400 plus 150 stores 2550.
        val value = getNoviceValue() + addon
        Fridge.get().putInt(noviceValue, value)
    }

    fun isHighNoviceValue(): Boolean {
        // The comparison is strict, so 2500 returns false and 2501 returns true.
        return getNoviceValue() > 2500
    }

    fun isServerNoviceEnabled(): Boolean {
        // Defaults to true until setServerNoviceValue has stored a value, so the novice counts as
        // enabled before any fetch completes.
        return Fridge.get().getBoolean(serverNoviceEnabled, true)
    }

    fun isGuideVisible(): Boolean {
        return Fridge.get().getBoolean(guideVisible, true)
    }

    fun shouldShowNovice(): Boolean {
        // Both flags default to true, so the result stays true until a non-1 server status arrives
        // or dismissGuide runs.
        return isServerNoviceEnabled() && isGuideVisible()
    }

    fun dismissGuide() {
        Fridge.get().putBoolean(guideVisible, false)
    }

    object FetchStatusCollector : FlowCollector<Response.CommonResponse> {

        private suspend fun handleResponse(response: Response.CommonResponse) {
            // Replies with any other code are dropped, leaving the previously stored flag
            // unchanged.
            if (response.code == 200) {
                val resp = FirstTask.GetFirstTaskStatusResp.parseFrom(
                    response.data.value.toByteArray()
                )
                setServerNoviceValue(resp.status)
            }
        }

        override suspend fun emit(value: Response.CommonResponse) {
            handleResponse(value)
        }
    }

    fun fetchFirstTaskStatus() {
        val req = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(ClientInfoHolder.commonInfo())
            .build()

        // The request is built on the calling thread; only the send, await and parse run inside
        // the coroutine.
        GlobalScope.launch {
            val apiUrl = StringLookup.lookup("", "")
            RequestFlowHelper.sendDeferred(
                RequestSigner.postProto(apiUrl, req),
                FetchStatusTypeToken()
            ).let {
                // Wrapping the single awaited reply in a flow lets catch absorb a failed send or
                // await.
                flow {
                    emit(it.await())
                }
            }.catch {
                // request failures are ignored
            }.collect(FetchStatusCollector)
        }
    }

    /**
     * The subclass captures Response.CommonResponse as the reply type handed to RequestFlowHelper.
     */
    class FetchStatusTypeToken : TypeToken<Response.CommonResponse>()

    @JsonClass(generateAdapter = true)
    data class NoviceSplashInfo(
        @Json(name = "uuid") val uuid: String,
        @Json(name = "slot_id") val slotId: Int,
        @Json(name = "platform_id") val platformId: Int,
        @Json(name = "ad_id") val adId: String,
        @Json(name = "price") val price: Int
    )

    // Only the first splash info is kept; later calls leave it untouched.
    fun cacheSplashInfo(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Int
    ) {
        /**
         * The check looks only for the key, so a stored value that no longer parses still blocks a
         * rewrite.
         */
        if (!Fridge.get().contains(StringLookup.lookup("", ""))) {
            Fridge.get().putString(
                StringLookup.lookup("", ""),
                JsonCodec.moshi()
                    .adapter(NoviceSplashInfo::class.java)
                    .toJson(
                        NoviceSplashInfo(
                            uuid,
                            slotId,
                            platformId,
                            adId,
                            price
                        )
                    )
            )
        }
    }

    fun getSplashInfo(): NoviceSplashInfo? {
        return Fridge.get().getString(StringLookup.lookup("", ""), "").let {
            // Any exception from parsing, including one for a missing key's default, is turned
            // into null.
            return@getSplashInfo try {
                JsonCodec.moshi().adapter(NoviceSplashInfo::class.java).fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }
}
