/*
 * Checks that ProvinceData reads its "city" array into CityData values and writes the same JSON
 * back, and that a province without that key is refused.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.JsonDataException
import json.JsonCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProvinceDataJsonTest {
    private val adapter = JsonCodec.moshi().adapter(ProvinceData::class.java)

    @Test
    fun provinceWithItsCitiesParsedAndWritten() {
        val json = """{"name":"P","city":[{"name":"C1","area":["A1"]},{"name":"C2","area":[]}]}"""
        val province = adapter.fromJson(json)!!
        assertEquals(ProvinceData("P", listOf(CityData("C1", listOf("A1")), CityData("C2", emptyList()))), province)
        // Identical to the input character for character, so key order and nested keys survive the
        // write.
        assertEquals(json, adapter.toJson(province))
    }

    @Test
    fun missingCitiesAreRefused() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"name":"P"}""") }
    }
}
