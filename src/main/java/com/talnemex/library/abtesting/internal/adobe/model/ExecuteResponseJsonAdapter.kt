/*
 * Converts the ExecuteResponse JSON object to and from the Kotlin type, and all six fields are
 * required. Reading matches each key against a fixed options table and passes the value to that
 * field's adapter. Each result is held in a local, and the object is built only after the closing
 * brace, once every field has been seen. Writing emits the six names in a fixed order using the
 * same adapters, so a written object reads back to an equal one.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ExecuteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExecuteResponse>() {
    /**
     * The order here sets the indices that selectName returns, so it must stay aligned with the
     * when branches in fromJson; for example "edgeHost" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "requestId", "client",
        "id", "edgeHost", "execute")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    /**
     * This one String adapter serves requestId, client and edgeHost.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")
    private val idAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(), "id")
    private val executeAdapter: JsonAdapter<Execute> = moshi.adapter(Execute::class.java, emptySet(), "execute")

    /**
     * The capacity 37 is the exact length of the label: 21 characters for "GeneratedJsonAdapter(",
     * 15 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExecuteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ExecuteResponse {
        var status: Int? = null
        var requestId: String? = null
        var client: String? = null
        var id: Id? = null
        var edgeHost: String? = null
        var execute: Execute? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any field throws through unexpectedNull, and a repeated
            // key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                }
                2 -> {
                    client = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client", "client", reader)
                }
                3 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                4 -> {
                    edgeHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edgeHost", "edgeHost", reader)
                }
                5 -> {
                    execute = executeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("execute", "execute", reader)
                }
                -1 -> {
                    // Keys outside the table return -1 and are dropped together with their value,
                    // so extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported through
        // missingProperty rather than given a default.
        return ExecuteResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            client = client ?: throw Util.missingProperty("client", "client", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            edgeHost = edgeHost ?: throw Util.missingProperty("edgeHost", "edgeHost", reader),
            execute = execute ?: throw Util.missingProperty("execute", "execute", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExecuteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("client")
        stringAdapter.toJson(writer, value_.client)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("edgeHost")
        stringAdapter.toJson(writer, value_.edgeHost)
        writer.name("execute")
        executeAdapter.toJson(writer, value_.execute)
        writer.endObject()
    }
}
