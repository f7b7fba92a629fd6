/*
 * Pins how Moshi reads and writes ChargeStationData: unknown keys are dropped, every key is
 * required and may not be null, and equality doesn't look at the collect flag.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ChargeStationJsonTest {
    private val adapter = Moshi.Builder().build().adapter(ChargeStationData::class.java)

    @Test
    fun stationParsedFromAndWrittenToJson() {
        // The extra "x" key is skipped on read and is absent when written.
        val station = adapter.fromJson("""{"name":"A","address":"B road","phoneNum":"123","collect":true,"x":1}""")!!
        assertEquals(ChargeStationData("A", "B road", "123", true), station)
        // Asserted separately because equality ignores collect, as the next test shows.
        assertEquals(true, station.collect)
        assertEquals("""{"name":"A","address":"B road","phoneNum":"123","collect":true}""", adapter.toJson(station))
    }

    @Test
    fun favouriteIsFoundWhateverItsCollectFlag() {
        val favourites = hashSetOf(ChargeStationData("A", "B road", "123", true))
        assertTrue(ChargeStationData("A", "B road", "123", false) in favourites)
    }

    @Test
    fun missingOrNullKeyIsRefused() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"name":"A","address":"B","phoneNum":"1"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"name":null,"address":"B","phoneNum":"1","collect":false}""") }
    }
}
