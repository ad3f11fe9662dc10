/*
 * Converts JSON objects with boolean "day" and "evening" keys to and from JsonDay using Moshi's
 * streaming reader and writer. fromJson matches each key against a prebuilt options table, keeps
 * each value in a nullable local, and builds JsonDay only after the object is closed, so both keys
 * must be present and non-null. toJson writes the same two keys in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonOffer.JsonDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JsonRestaurant_JsonOffer_JsonDayJsonAdapter(moshi: Moshi) : JsonAdapter<JsonDay>() {
    /**
     * The index order here sets the when branches below: 0 is "day" and 1 is "evening", whatever
     * order the keys have in the input.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "evening")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "day")

    override fun toString(): String = StringBuilder(54)
            .append("GeneratedJsonAdapter(").append("JsonRestaurant.JsonOffer.JsonDay")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): JsonDay {
        var day: Boolean? = null
        var evening: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so unknown keys and their values
            // are skipped and never fail parsing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "day" appears twice, the later value overwrites the earlier one.
                    day = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("day", "day", reader)
                }
                1 -> {
                    evening = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("evening", "evening", reader)
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject, so {"day":true} reads fully and then
        // throws missingProperty for "evening".
        return JsonDay(
                day = day ?: throw Util.missingProperty("day", "day", reader),
                evening = evening ?: throw Util.missingProperty("evening", "evening",
                        reader)
        )}

    override fun toJson(writer: JsonWriter, value_: JsonDay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        this.booleanAdapter.toJson(writer, value_.day)
        writer.name("evening")
        this.booleanAdapter.toJson(writer, value_.evening)
        writer.endObject()
    }
}
