/*
 * Reads and writes the Tariff model as a JSON object with optional string id and name, ignoring
 * any other keys.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_TariffJsonAdapter(moshi: Moshi) : JsonAdapter<PosProductResponse.Data.Tariff>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Shared by id and name; a JSON null for either key gives null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 52 = 21 + 30 + 1 characters, the exact length of the built string.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.Tariff").append(')')
    }

    /**
     * Keys may arrive in either order. If "id" appears twice, the second value wins because the
     * branch just reassigns.
     */
    override fun fromJson(reader: JsonReader): PosProductResponse.Data.Tariff {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PosProductResponse.Data.Tariff(id, name)
    }

    override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.Tariff?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes id before name, whatever order the input used.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
