/*
 * Maps JsonService to and from a JSON object with one required string key, "name", through Moshi.
 * Unknown keys are skipped on read, and a missing or null name throws a JsonDataException. Writing
 * emits only the name key.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurant.JsonOffer.JsonService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JsonRestaurant_JsonOffer_JsonServiceJsonAdapter(moshi: Moshi) : JsonAdapter<JsonService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = StringBuilder(58)
            .append("GeneratedJsonAdapter(").append("JsonRestaurant.JsonOffer.JsonService")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): JsonService {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With a single option, 0 is the only possible match, and every other key gives -1 and
            // is dropped together with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"name":"Delivery","x":1} gives JsonService(name = "Delivery"), while {} throws
        // missingProperty.
        return JsonService(
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )}

    override fun toJson(writer: JsonWriter, value_: JsonService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
