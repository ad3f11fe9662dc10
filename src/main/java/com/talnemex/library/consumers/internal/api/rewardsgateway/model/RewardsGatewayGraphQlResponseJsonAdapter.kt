/*
 * Reads and writes RewardsGatewayGraphQlResponse as a JSON object keyed "data" and "errors",
 * delegating each value to an adapter taken from Moshi at construction. fromJson accepts keys in
 * any order and drops unknown ones. A repeated key keeps its last value, and an absent key leaves
 * the property null.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardsGatewayGraphQlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsGatewayGraphQlResponse>() {
    /**
     * The index order must match the when branches in fromJson: "data" is 0 and "errors" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

    private val nullableDataAdapter: JsonAdapter<RewardsGatewayGraphQlResponse.Data?> =
        moshi.adapter(RewardsGatewayGraphQlResponse.Data::class.java, emptySet(), "data")

    private val nullableListOfGraphQlErrorAdapter: JsonAdapter<List<GraphQlError>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GraphQlError::class.java),
            emptySet(),
            "errors",
        )

    override fun fromJson(reader: JsonReader): RewardsGatewayGraphQlResponse {
        reader.beginObject()
        var data: RewardsGatewayGraphQlResponse.Data? = null
        var errors: List<GraphQlError>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(reader)
                1 -> errors = nullableListOfGraphQlErrorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first,
                    // then its value, which may be any nested structure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsGatewayGraphQlResponse(data, errors)
    }

    override fun toJson(writer: JsonWriter, value_: RewardsGatewayGraphQlResponse?) {
        // Only a null root is refused. Null data or errors values go to their own adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("errors")
        nullableListOfGraphQlErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact output length: 21 for "GeneratedJsonAdapter(", 29 for the
     * class name and 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(51).append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse")
            .append(')').toString()
}
