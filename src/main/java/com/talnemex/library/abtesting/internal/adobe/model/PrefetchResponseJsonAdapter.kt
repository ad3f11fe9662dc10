/*
 * Converts PrefetchResponse to and from a JSON object with six required keys. The three String
 * fields share one delegate adapter, while status, id and prefetch each get their own, all
 * obtained from Moshi once at construction. fromJson records each matched key in a nullable local
 * and skips keys it does not know. After the closing brace it builds the response, throwing if any
 * key was absent or held null. toJson writes all six keys in a fixed order.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PrefetchResponse]; every property is required and non-null
 */
@Suppress("unused")
class PrefetchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrefetchResponse>() {
    /**
     * Indices 0 to 5, in this order, are what selectName returns and what the when branches in
     * fromJson switch on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "requestId",
            "client",
            "id",
            "edgeHost",
            "prefetch",
        )

    /**
     * Int::class.java is the primitive int class, so this resolves to Moshi's built-in integer
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "status",
        )

    /**
     * One String adapter serves requestId, client and edgeHost; its requestId label only affects
     * lookup error text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "requestId",
        )

    private val idAdapter: JsonAdapter<Id> =
        moshi.adapter(
            Id::class.java,
            emptySet(),
            "id",
        )

    private val prefetchAdapter: JsonAdapter<Prefetch> =
        moshi.adapter(
            Prefetch::class.java,
            emptySet(),
            "prefetch",
        )

    /**
     * Capacity 38 is exact: 21 for the prefix, 16 for PrefetchResponse and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("PrefetchResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PrefetchResponse {
        // Null in any of these locals after the loop means that key never appeared in the object.
        var status: Int? = null
        var requestId: String? = null
        var client: String? = null
        var id: Id? = null
        var edgeHost: String? = null
        var prefetch: Prefetch? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so added response fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the delegate returns null, parsing fails here instead of treating the key
                    // as absent. A repeated key keeps the last value read.
                    status =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "status",
                                "status",
                                reader,
                            )
                }

                1 -> {
                    requestId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "requestId",
                                "requestId",
                                reader,
                            )
                }

                2 -> {
                    // client reuses the shared String adapter, so its value is decoded exactly
                    // like requestId.
                    client =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "client",
                                "client",
                                reader,
                            )
                }

                3 -> {
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }

                4 -> {
                    edgeHost =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "edgeHost",
                                "edgeHost",
                                reader,
                            )
                }

                5 -> {
                    prefetch =
                        prefetchAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "prefetch",
                                "prefetch",
                                reader,
                            )
                }
            }
        }
        // Closing the object before building leaves the reader positioned after it, ready for any
        // enclosing adapter.
        reader.endObject()
        // Absent keys are reported in argument order. A body lacking both client and edgeHost
        // fails with an exception naming client.
        return PrefetchResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            client = client ?: throw Util.missingProperty("client", "client", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            edgeHost = edgeHost ?: throw Util.missingProperty("edgeHost", "edgeHost", reader),
            prefetch = prefetch ?: throw Util.missingProperty("prefetch", "prefetch", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PrefetchResponse?,
    ) {
        // Only non-null values are accepted; a nullSafe() wrapper is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed and matches options, independent of the order in which keys
        // arrived.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("edgeHost")
        stringAdapter.toJson(writer, value.edgeHost)
        writer.name("prefetch")
        prefetchAdapter.toJson(writer, value.prefetch)
        writer.endObject()
    }
}
