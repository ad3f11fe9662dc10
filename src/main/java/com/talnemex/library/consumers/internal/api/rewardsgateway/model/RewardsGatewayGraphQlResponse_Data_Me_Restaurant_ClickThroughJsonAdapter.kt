/*
 * Converts ClickThrough to and from a JSON object that holds one string under url. The string is
 * read and written through a String adapter from Moshi, and any other key is skipped on input.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsGatewayGraphQlResponse_Data_Me_Restaurant_ClickThroughJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough {
        reader.beginObject()
        // Stays null unless a url key is read, so an object without url yields ClickThrough(null).
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is skipped first and then its value, so the reader sits
                    // at the next key or at the object's end when endObject runs.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough(url)
    }

    override fun toJson(writer: JsonWriter,
            value: RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough?) {
        if (value == null) {
            // Writing a null ClickThrough fails here; the message points to nullSafe() for callers
            // that may hold null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 83 is the exact length of the result: 21 for the prefix, 61 for the type
        // name and 1 for the parenthesis.
        return buildString(83) {
            append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough")
                    .append(')')
        }
    }
}
