/*
 * Reads and writes ResetPasswordRequestBody as a flat JSON object with four string keys. fromJson
 * collects values into nullable locals while it scans the keys in any order. A JSON null for any
 * key fails at once. A missing key is only detected after endObject. toJson emits all four keys in
 * the same order, using one shared string adapter.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ResetPasswordRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordRequestBody>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is emailAddress, 1 is
     * token, 2 is setPassword and 3 is confirmPassword.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "token",
            "setPassword", "confirmPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "emailAddress")

    override fun toString(): String = "GeneratedJsonAdapter(${"ResetPasswordRequestBody"})"

    override fun fromJson(reader: JsonReader): ResetPasswordRequestBody {
        var emailAddress: String? = null
        var token: String? = null
        var setPassword: String? = null
        var confirmPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values. A key seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                        "emailAddress", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                        reader)
                2 -> setPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setPassword",
                        "setPassword", reader)
                3 -> confirmPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirmPassword", "confirmPassword", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in field order, so input holding only token fails on emailAddress
        // first.
        return ResetPasswordRequestBody(
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader),
                setPassword = setPassword ?: throw Util.missingProperty("setPassword", "setPassword", reader),
                confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword",
                        "confirmPassword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordRequestBody?) {
        // A null value is rejected because the body has no null form. Callers that need one must
        // wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("setPassword")
        stringAdapter.toJson(writer, value_.setPassword)
        writer.name("confirmPassword")
        stringAdapter.toJson(writer, value_.confirmPassword)
        writer.endObject()
    }
}
