/*
 * Pins CityData's JSON shape under the app's JsonCodec Moshi: the "area" key fills areaList, an
 * extra "id" is dropped on read and never written, and area must be present though it may be
 * empty.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.JsonDataException
import json.JsonCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CityDataJsonTest {
    private val adapter = JsonCodec.moshi().adapter(CityData::class.java)

    @Test
    fun cityParsedFromAndWrittenToJson() {
        val city = adapter.fromJson("""{"id":7,"name":"C","area":["A1","A2"]}""")!!
        assertEquals(CityData("C", listOf("A1", "A2")), city)
        // Written back with only name and area, in that order.
        assertEquals("""{"name":"C","area":["A1","A2"]}""", adapter.toJson(city))
    }

    @Test
    fun emptyAreaListIsKeptButMissingAreaIsRefused() {
        assertEquals(emptyList<String>(), adapter.fromJson("""{"name":"C","area":[]}""")!!.areaList)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"name":"C"}""") }
    }
}
