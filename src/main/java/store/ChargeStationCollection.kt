/*
 * Stores the kept charge stations as one JSON list under a single key; each add or remove reads
 * the whole list and writes it back.
 */
package store

import com.b.w.mob.ui.chargestation.ChargeStationData
import com.bml.common.fridge.Fridge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import json.JsonCodec

/** The charge stations the user keeps, saved in the key-value store. */
class ChargeStationCollection {
    companion object {
        private const val KEY = "charge_station_collection"

        private val adapter: JsonAdapter<List<ChargeStationData>> = JsonCodec.moshi()
            .adapter(Types.newParameterizedType(List::class.java, ChargeStationData::class.java))

        /**
         * A missing or empty entry, or null from the adapter, reads as an empty list.
         */
        private fun getCollection(): List<ChargeStationData> =
            Fridge.get().getString(KEY, "").takeIf { it.isNotEmpty() }?.let { adapter.fromJson(it) }.orEmpty()

        fun addCollection(data: ChargeStationData) {
            // Entries equal to data are dropped before its collect copy is appended, so adding it
            // again moves it last.
            save(getCollection().filter { it != data } + data.copy(collect = true))
        }

        fun removeCollection(data: ChargeStationData) {
            save(getCollection().filter { it != data })
        }

        private fun save(list: List<ChargeStationData>) {
            Fridge.get().putString(KEY, adapter.toJson(list))
        }
    }
}
