/*
 * Converts MBoxId to and from a JSON object with the required keys index and name. Reading fills
 * two locals in any key order and skips unknown keys. MBoxId is constructed only after the object
 * closes, so a missing key fails even when the other key is present. Writing always emits index
 * first, then name.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class MBoxIdJsonAdapter(moshi: Moshi) : JsonAdapter<MBoxId>() {
    /**
     * selectName returns 0 for "index" and 1 for "name", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 28 is 21 for "GeneratedJsonAdapter(", plus 6 for "MBoxId", plus 1 for ")".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("MBoxId").append(')')
    }

    override fun fromJson(reader: JsonReader): MBoxId {
        var index: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for index fails here, and a number that is not a whole int, such
                    // as 1.5, is rejected by the Int adapter.
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MBoxId(
            index = index ?: throw Util.missingProperty("index", "index", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MBoxId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
