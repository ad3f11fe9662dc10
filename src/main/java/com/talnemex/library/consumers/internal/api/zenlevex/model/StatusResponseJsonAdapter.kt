/*
 * Maps StatusResponse to and from a JSON object with seven keys: six are required and message is
 * optional. fromJson collects each recognised key into a nullable local and skips unknown keys.
 * After the loop it builds the object, raising a missing-property error for any required key that
 * never appeared. toJson writes the keys back in a fixed order. The String, Int and
 * nullable-String adapters are fetched once from the Moshi instance and shared by every call.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [StatusResponse].
 */
internal class StatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatusResponse>() {

    /**
     * Positions 0 to 6 here are the branch numbers in fromJson. Reordering this list without
     * renumbering the when would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "state", "code", "method", "message", "request_method", "version", "auth_type"
    )
    /**
     * This single String adapter serves state, method, request_method, version and auth_type; the
     * state argument is only the label passed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    /**
     * Typed as String?, so message can hold a JSON null. It is the only field read without a null
     * check.
     */
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): StatusResponse {
        var state: String? = null
        var code: Int? = null
        var method: String? = null
        // Starts as null and stays null when the key is absent, which fromJson accepts.
        var message: String? = null
        var requestMethod: String? = null
        var version: String? = null
        var authType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> state = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> method = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("method", "method", reader)
                // An explicit null and an absent key both leave message null; neither case throws.
                3 -> message = messageAdapter.fromJson(reader)
                4 -> requestMethod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestMethod", "request_method", reader)
                5 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                6 -> authType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authType", "auth_type", reader)
            }
        }
        reader.endObject()

        // The required fields are checked in this order, so with several missing, only the first
        // absent one (state before code, and so on) is reported.
        return StatusResponse(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader),
            message = message,
            requestMethod = requestMethod ?: throw Util.missingProperty("requestMethod", "request_method", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            authType = authType ?: throw Util.missingProperty("authType", "auth_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusResponse?) {
        // Null is refused; callers that need null output must wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("state"); stringAdapter.toJson(writer, value_.state)
        writer.name("code"); intAdapter.toJson(writer, value_.code)
        writer.name("method"); stringAdapter.toJson(writer, value_.method)
        // A null message is passed to the nullable adapter rather than rejected; the writer's null
        // settings decide what appears in the output.
        writer.name("message"); messageAdapter.toJson(writer, value_.message)
        writer.name("request_method"); stringAdapter.toJson(writer, value_.requestMethod)
        writer.name("version"); stringAdapter.toJson(writer, value_.version)
        writer.name("auth_type"); stringAdapter.toJson(writer, value_.authType)
        writer.endObject()
    }

    override fun toString(): String {
        // The adapter's name shows up when it is printed, for example in logs or Moshi error
        // messages.
        return "GeneratedJsonAdapter(${"StatusResponse"})"
    }
}
