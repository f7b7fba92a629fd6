package com.b.w.mob.ui.musictimer

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import helpers.JsonReadHelper
import helpers.ObjectWriter

/* The JSON adapters' shared steps (see helpers.JsonAdapterHelpers) under the names used here. */

object ReaderHelper {
    @JvmStatic fun beginObject(text: String, key: String, reader: JsonReader) = JsonReadHelper.start(text, key, reader)
}

object WriterHelper {
    @JvmStatic fun beginObject(writer: JsonWriter, text: String, key: String) = ObjectWriter.begin(writer, text, key)
}
