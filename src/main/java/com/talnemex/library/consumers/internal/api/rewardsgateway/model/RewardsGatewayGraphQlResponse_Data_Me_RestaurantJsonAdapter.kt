/*
 * Maps the Restaurant object to and from JSON using one known key, clickThrough. The nested
 * ClickThrough object under that key is handled by an adapter that Moshi supplies. Reading
 * tolerates missing and unknown keys, and writing always emits the clickThrough name.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsGatewayGraphQlResponse_Data_Me_RestaurantJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.Restaurant>() {
    /**
     * selectName returns 0 for clickThrough and -1 for any other key, and those are the only two
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clickThrough")

    private val clickThroughAdapter:
            JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough?> =
            moshi.adapter(RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough::class.java,
                    emptySet(), "clickThrough")

    override fun fromJson(reader: JsonReader): RewardsGatewayGraphQlResponse.Data.Me.Restaurant {
        reader.beginObject()
        // Left null when the key is missing; if the key repeats, the later value replaces the
        // earlier one.
        var clickThrough: RewardsGatewayGraphQlResponse.Data.Me.Restaurant.ClickThrough? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clickThrough = clickThroughAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before the value, so the reader stays aligned for
                    // the next hasNext check and for endObject.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsGatewayGraphQlResponse.Data.Me.Restaurant(clickThrough)
    }

    override fun toJson(writer: JsonWriter,
            value: RewardsGatewayGraphQlResponse.Data.Me.Restaurant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("clickThrough")
        // The name is already written at this point, so the nested adapter decides what follows it
        // when clickThrough is null.
        clickThroughAdapter.toJson(writer, value.clickThrough)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 70 is the exact length of the result: a 21-character prefix, a 48-character
        // type name and the closing parenthesis.
        return buildString(70) {
            append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data.Me.Restaurant")
                    .append(')')
        }
    }
}
