/*
 * Reads and writes JsonExclusion objects with "endDate" and "startDate" string keys through Moshi.
 * fromJson puts each recognised key into a nullable local, skips unknown ones, and then requires
 * both keys before it builds the object. toJson emits endDate and then startDate. The dates stay
 * plain strings here, with no parsing and no check of their order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonOffer.JsonExclusion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JsonRestaurant_JsonOffer_JsonExclusionJsonAdapter(moshi: Moshi) : JsonAdapter<JsonExclusion>() {
    /**
     * Indexes map to selectName results: 0 is endDate and 1 is startDate, however the input orders
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endDate", "startDate")

    /**
     * The "endDate" argument only labels this adapter, and the one String adapter reads and writes
     * both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "endDate")

    override fun toString(): String = StringBuilder(60)
            .append("GeneratedJsonAdapter(").append("JsonRestaurant.JsonOffer.JsonExclusion")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): JsonExclusion {
        var endDate: String? = null
        var startDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once through unexpectedNull instead of
                    // counting as absent.
                    endDate = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("endDate", "endDate", reader)
                }
                1 -> {
                    startDate = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startDate", "startDate", reader)
                }
            }
        }
        reader.endObject()
        // Both missing-field checks run after endObject, so {"startDate":"x"} reports that endDate
        // is missing.
        return JsonExclusion(
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate",
                        reader)
        )}

    override fun toJson(writer: JsonWriter, value_: JsonExclusion?) {
        // A null value is rejected at the top level, and callers that need nullable values wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        this.stringAdapter.toJson(writer, value_.endDate)
        writer.name("startDate")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }
}
