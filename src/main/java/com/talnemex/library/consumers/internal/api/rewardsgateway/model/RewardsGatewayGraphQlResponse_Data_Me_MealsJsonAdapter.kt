/*
 * Reads and writes the Meals object, whose only known key is QRCode. Its value goes through a
 * String adapter from Moshi, and any other key is skipped when reading.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsGatewayGraphQlResponse_Data_Me_MealsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.Meals>() {
    private val options: JsonReader.Options = JsonReader.Options.of("QRCode")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "qRCode")

    override fun fromJson(reader: JsonReader): RewardsGatewayGraphQlResponse.Data.Me.Meals {
        reader.beginObject()
        // Stays null when QRCode is missing, so an object without that key yields Meals(null)
        // rather than an error.
        var qRCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> qRCode = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has already been skipped, so skipValue discards the whole
                    // value, including any nested object or array, before the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsGatewayGraphQlResponse.Data.Me.Meals(qRCode)
    }

    override fun toJson(writer: JsonWriter,
            value: RewardsGatewayGraphQlResponse.Data.Me.Meals?) {
        // A null Meals cannot be written here; callers that may hold null must use the nullSafe()
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("QRCode")
        stringAdapter.toJson(writer, value.qRCode)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 65 equals the exact length of the result: 21 for the prefix, 43 for the
        // type name and 1 for the closing parenthesis.
        return buildString(65) {
            append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data.Me.Meals")
                    .append(')')
        }
    }
}
