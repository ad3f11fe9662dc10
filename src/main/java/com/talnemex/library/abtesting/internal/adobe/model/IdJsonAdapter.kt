/*
 * Converts Id to and from JSON with both fields optional, so unlike the other adapters here it
 * never throws for a missing or null field. One nullable String adapter serves both keys. Unknown
 * keys are skipped, and a missing key leaves that field null in the result.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IdJsonAdapter(moshi: Moshi) : JsonAdapter<Id>() {
    private val options: JsonReader.Options = JsonReader.Options.of("marketingCloudVisitorId",
        "tntId")

    /**
     * Typed as String? so that a JSON null comes back as a Kotlin null instead of failing; the
     * same instance is used for tntId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "marketingCloudVisitorId")

    /**
     * 24 is the label length: 21 for "GeneratedJsonAdapter(", 2 for "Id" and 1 for ")".
     */
    override fun toString(): String = buildString(24) {
        append("GeneratedJsonAdapter(").append("Id").append(')')
    }

    override fun fromJson(reader: JsonReader): Id {
        var marketingCloudVisitorId: String? = null
        var tntId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    marketingCloudVisitorId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    tntId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Id(
            marketingCloudVisitorId = marketingCloudVisitorId,
            tntId = tntId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Id?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("marketingCloudVisitorId")
        // A null id is written through the writer's null value, which the writer drops along with
        // its name unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.marketingCloudVisitorId)
        writer.name("tntId")
        nullableStringAdapter.toJson(writer, value_.tntId)
        writer.endObject()
    }
}
