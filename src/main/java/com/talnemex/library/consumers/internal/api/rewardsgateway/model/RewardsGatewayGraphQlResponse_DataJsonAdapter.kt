/*
 * Converts the Data level of the response, an object whose only recognised key is "me". It uses
 * the same scan-and-skip reading and fixed-key writing as the root adapter. The Me value is
 * delegated to an adapter obtained from Moshi, which decodes the nested memberships and restaurant
 * data.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsGatewayGraphQlResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsGatewayGraphQlResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val nullableMeAdapter: JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me?> =
        moshi.adapter(RewardsGatewayGraphQlResponse.Data.Me::class.java, emptySet(), "me")

    override fun fromJson(reader: JsonReader): RewardsGatewayGraphQlResponse.Data {
        reader.beginObject()
        var me: RewardsGatewayGraphQlResponse.Data.Me? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "me" appears twice, the later value wins. If it never appears, me stays null.
                0 -> me = nullableMeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsGatewayGraphQlResponse.Data(me)
    }

    override fun toJson(writer: JsonWriter, value_: RewardsGatewayGraphQlResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        nullableMeAdapter.toJson(writer, value_.me)
        writer.endObject()
    }

    /**
     * The capacity of 56 is 21 for the prefix, plus 34 for "RewardsGatewayGraphQlResponse.Data",
     * plus 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(56).append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data")
            .append(')').toString()
}
