/*
 * Converts a provider membership to and from a JSON object holding one string, cardNumber, using
 * Moshi. Reading skips any other names and requires cardNumber to be present and non-null; writing
 * emits only that field.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.talnemex.library.consumers.internal.api.rewardsgateway.model.RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.ProviderMembership
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsGatewayGraphQlResponse_Data_Me_RewardsGatewayMembership_ProviderMembershipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderMembership>() {
    /**
     * The single name has index 0, which matches the one numbered branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): ProviderMembership {
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name and its whole value are both skipped, so any extra fields in
                    // the input are ignored.
                    reader.skipValue()
                }
                // A JSON null fails at once with unexpectedNull; if the key appears twice, the
                // later value wins.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                        "cardNumber", reader)
            }
        }
        reader.endObject()
        // If cardNumber never appeared, this throws missingProperty instead of building the
        // object.
        return ProviderMembership(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
        )
    }

    /**
     * A null value throws; nullable writes need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ProviderMembership?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }

    /**
     * The capacity of 103 equals 21 prefix characters, 81 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(103) {
        append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.ProviderMembership").append(')')
    }
}
