/*
 * Reads and writes PolicyResponse as a JSON object with the keys data_id, policy_type,
 * policy_page_path and last_updated. The constructor resolves the key table, one String adapter
 * and one OffsetDateTime adapter, and every parse or write reuses them. fromJson fills four
 * nullable locals while scanning keys in any order and builds the response only once the object is
 * closed. toJson writes the keys in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.policies.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class PolicyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PolicyResponse>() {
    /**
     * selectName returns each key's position in this list, and fromJson branches 0 to 3 rely on
     * this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data_id",
            "policy_type",
            "policy_page_path",
            "last_updated",
        )

    /**
     * This one instance handles dataId, policyType and policyPagePath alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dataId",
        )

    /**
     * The Moshi instance must already provide an OffsetDateTime adapter, because this lookup runs
     * when the adapter is constructed, so a missing one fails here and not on the first parse.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "lastUpdated",
        )

    override fun fromJson(reader: JsonReader): PolicyResponse {
        var dataId: String? = null
        var policyType: String? = null
        var policyPagePath: String? = null
        var lastUpdated: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1; a duplicate key replaces the value stored earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // The skipped name and value together keep the reader aligned, so that, for
                    // example, {"extra":[1,2],"data_id":"a",...} still reaches data_id.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dataId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dataId",
                                "data_id",
                                reader,
                            )
                }

                1 -> {
                    policyType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "policyType",
                                "policy_type",
                                reader,
                            )
                }

                2 -> {
                    policyPagePath =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "policyPagePath",
                                "policy_page_path",
                                reader,
                            )
                }

                // The value must be in a form the registered OffsetDateTime adapter accepts; a
                // JSON null is rejected rather than stored.
                3 -> {
                    lastUpdated =
                        offsetDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "lastUpdated",
                                "last_updated",
                                reader,
                            )
                }
            }
        }
        // Missing keys surface only after the closing brace, so an object lacking last_updated
        // fails with missingProperty for lastUpdated.
        reader.endObject()
        return PolicyResponse(
            dataId =
                dataId
                    ?: throw Util.missingProperty("dataId", "data_id", reader),
            policyType =
                policyType
                    ?: throw Util.missingProperty("policyType", "policy_type", reader),
            policyPagePath =
                policyPagePath
                    ?: throw Util.missingProperty("policyPagePath", "policy_page_path", reader),
            lastUpdated =
                lastUpdated
                    ?: throw Util.missingProperty("lastUpdated", "last_updated", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PolicyResponse?,
    ) {
        // This adapter rejects null; nullable use goes through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data_id")
        stringAdapter.toJson(writer, value.dataId)
        writer.name("policy_type")
        stringAdapter.toJson(writer, value.policyType)
        writer.name("policy_page_path")
        stringAdapter.toJson(writer, value.policyPagePath)
        writer.name("last_updated")
        offsetDateTimeAdapter.toJson(writer, value.lastUpdated)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the result: 21 + 14 + 1 characters.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("PolicyResponse")
            append(')')
        }
}
