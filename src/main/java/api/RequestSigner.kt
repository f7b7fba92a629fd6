/*
 * Signs protobuf messages and builds outgoing requests that carry the signature. computeSignature
 * prints the message as JSON, flattens one nested object into a sorted key-to-string map, passes
 * that map to Entry.HeartBeat and keeps the first 15 characters. postProto and postProtoNoCache
 * set the protobuf converter and body, and add two headers: the package name with its version
 * code, and the current time in seconds followed directly by the signature.
 * AppContextHolder.context must be set before signing or building, because every use of it is
 * forced non-null.
 */
package api

import text.StringLookup

import annotations.ApiName
import annotations.Hidden

import request.ProtoRequest
import request.RequestFactory

import converter.ProtobufConverter

import app.common.util.AppContextHolder
import app.common.util.decryptWithIv

import time.ClockSource

import com.google.okhtp3ex.Entry
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat

import java.util.SortedMap

import okio.ByteString.Companion.encodeUtf8

import org.json.JSONObject

/**
 * Centralized request signing. Computes a signature for protobuf messages and
 * attaches it, together with the app version header, to outgoing ProtoRequests.
 */
object RequestSigner {

    @JvmField val keyMaterial: String = StringLookup.lookup("", "")
    @JvmField
    @Hidden
    val signingSalt: String = StringLookup.lookup("", "")
    @JvmField
    @ApiName(name = "BaseFeeUrl")
    val baseFeeUrl: String = StringLookup.lookup("", "")

    @JvmField val urlAlpha: String = StringLookup.lookup("", "")
    @JvmField val urlBeta: String = StringLookup.lookup("", "")
    @JvmField val urlGamma: String = StringLookup.lookup("", "")

    @JvmField val pathOne: String = StringLookup.lookup("", "")
    @JvmField val pathTwo: String = StringLookup.lookup("", "")
    @JvmField val pathThree: String = StringLookup.lookup("", "")
    @JvmField val pathFour: String = StringLookup.lookup("", "")
    @JvmField val pathFive: String = StringLookup.lookup("", "")
    @JvmField val pathSix: String = StringLookup.lookup("", "")
    @JvmField val pathSeven: String = StringLookup.lookup("", "")

    @JvmField val headerOne: String = StringLookup.lookup("", "")
    @JvmField val headerTwo: String = StringLookup.lookup("", "")
    @JvmField val headerThree: String = StringLookup.lookup("", "")
    @JvmField val headerFour: String = StringLookup.lookup("", "")
    @JvmField val headerFive: String = StringLookup.lookup("", "")
    @JvmField val headerSix: String = StringLookup.lookup("", "")

    @JvmField val paramOne: String = StringLookup.lookup("", "")
    @JvmField val paramTwo: String = StringLookup.lookup("", "")
    @JvmField val paramThree: String = StringLookup.lookup("", "")
    @JvmField val paramFour: String = StringLookup.lookup("", "")
    @JvmField val paramFive: String = StringLookup.lookup("", "")
    @JvmField val paramSix: String = StringLookup.lookup("", "")
    @JvmField val paramSeven: String = StringLookup.lookup("", "")
    @JvmField val paramEight: String = StringLookup.lookup("", "")
    @JvmField val paramNine: String = StringLookup.lookup("", "")
    @JvmField val paramTen: String = StringLookup.lookup("", "")

    @JvmStatic
    fun decryptParam(param: String): String {
        // The key is fetched from Entry.decode() on every call and handed with the parameter to
        // the decryptWithIv extension.
        val decodedKey: String = Entry.decode()
        return param.decryptWithIv(decodedKey)
    }

    @JvmStatic
    fun md5Hex(src: String): String? {
        // The string is hashed as UTF-8 bytes, and okio's hex() renders the MD5 digest as 32
        // lowercase hex characters.
        val bytes = src.encodeUtf8()
        return bytes.md5().hex()
    }

    /**
     * Compute the signature for a protobuf message from its sorted JSON fields.
     */
    fun computeSignature(message: MessageOrBuilder): String {
        // Default-valued fields are printed too, so the key set depends on the message type rather
        // than on which fields are set, and the names stay as written in the .proto file rather
        // than lowerCamelCase.
        val json = JsonFormat.printer()
            .includingDefaultValueFields()
            .preservingProtoFieldNames()
            .print(message)

        // Keys are sorted in natural String order, so the order in which the signer sees them does
        // not depend on the JSON key order.
        val paramsMap = sortedMapOf<String, Any>()
        val root = JSONObject(json)
        val keys = root.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // The fields of this nested object are flattened into the top level
            if (key == StringLookup.lookup("", "")) {
                // getJSONObject throws if this key's value is not a JSON object, and an inner key
                // with the same name as a top-level key replaces or is replaced by it, depending
                // on which is visited last.
                val nested = root.getJSONObject(key)
                val innerKeys = nested.keys()
                while (innerKeys.hasNext()) {
                    val innerKey = innerKeys.next()
                    paramsMap[innerKey] = nested.get(innerKey).toString()
                }
            } else {
                // Values are stored as text, so nested objects and arrays go in as their JSON text
                // and JSON null as "null".
                paramsMap[key] = root.get(key).toString()
            }
        }
        val sig = computeHeartBeat(paramsMap)
        // substring throws if the signer returns fewer than 15 characters.
        return sig.substring(0, 15)
    }

    /**
     * Compute the signature of the sorted parameters via Entry.HeartBeat.
     */
    fun computeHeartBeat(paramsMap: SortedMap<String, Any>): String {
        // Throws NullPointerException when no context has been stored.
        return Entry.HeartBeat(AppContextHolder.context!!, paramsMap)
    }

    /**
     * Build and return a ProtoRequest with the app version header and a timestamped signature header.
     */
    fun postProto(api: String, message: MessageOrBuilder): ProtoRequest {
        // The time header joins seconds and signature with no separator: 1234567890123 ms becomes
        // "1234567890" followed by the 15 signature characters.
        val signature = computeSignature(message)
        return RequestFactory.create(api)
            .setConverter(ProtobufConverter())
            .addHeader(StringLookup.lookup("", ""), AppContextHolder.context!!.packageName + ":" + AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode)
            .addHeader(StringLookup.lookup("", ""), (ClockSource.Clock.currentTimeMillis() / 1000).toString() + signature)
            .setBody(message)
    }

    /**
     * Same as postProto but with caching disabled on the request.
     */
    fun postProtoNoCache(api: String, message: MessageOrBuilder): ProtoRequest {
        val signature = computeSignature(message)
        // Signature and timestamp are taken when the request is built, so a request sent later
        // still carries the build time.
        return RequestFactory.create(api)
            .disableCache()
            .setConverter(ProtobufConverter())
            .addHeader(StringLookup.lookup("", ""), AppContextHolder.context!!.packageName + ":" + AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode)
            .addHeader(StringLookup.lookup("", ""), (ClockSource.Clock.currentTimeMillis() / 1000).toString() + signature)
            .setBody(message)
    }
}
