/*
 * Converts a JSON object with "sourceStatus" and "data" arrays to and from PosProductResponse,
 * handing each array to a list adapter that Moshi builds for its element type. Reading takes the
 * object's keys in any order and fills two local slots. It builds the value only after endObject,
 * so both keys must be present and non-null. Writing emits both keys in a fixed order.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PosProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PosProductResponse>() {
    /**
     * selectName returns the index of a matching name here (0 for "sourceStatus", 1 for "data") or
     * -1 for any other key, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceStatus", "data")

    /**
     * The List<SourceStatus> type built with newParameterizedType makes Moshi supply a collection
     * adapter that decodes each element with the element type's adapter; an empty array gives an
     * empty list, not an error.
     */
    private val sourceStatusAdapter: JsonAdapter<List<PosProductResponse.SourceStatus>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PosProductResponse.SourceStatus::class.java),
            emptySet(), "sourceStatus")

    private val dataAdapter: JsonAdapter<List<PosProductResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PosProductResponse.Data::class.java), emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): PosProductResponse {
        var sourceStatus: List<PosProductResponse.SourceStatus>? = null
        var data: List<PosProductResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is assigned twice, so the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull, while an absent key
                // only fails after the loop through missingProperty.
                0 -> sourceStatus =
                    sourceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceStatus",
                        "sourceStatus", reader)
                1 -> data =
                    dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested objects included, must be
                    // skipped so the reader stops at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PosProductResponse(
            sourceStatus = sourceStatus ?: throw Util.missingProperty("sourceStatus", "sourceStatus",
                reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PosProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceStatus")
        sourceStatusAdapter.toJson(writer, value_.sourceStatus)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PosProductResponse").append(')')
    }
}
