/*
 * Converts RegisterRequestBody to and from a JSON object keyed by emailAddress and clientId.
 * fromJson reads the keys in any order into nullable locals. It builds the object only after the
 * whole JSON object is consumed. toJson writes both keys in a fixed order, and one string adapter
 * serves both fields.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RegisterRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterRequestBody>() {
    /**
     * The positions here fix the indices that fromJson matches on: 0 is emailAddress and 1 is
     * clientId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress",
            "clientId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "emailAddress")

    override fun toString(): String = "GeneratedJsonAdapter(${"RegisterRequestBody"})"

    override fun fromJson(reader: JsonReader): RegisterRequestBody {
        var emailAddress: String? = null
        var clientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options, and that key is skipped together
            // with its value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                        "emailAddress", reader)
                1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field missing from the input is reported here, with emailAddress checked first, so {}
        // fails on emailAddress.
        return RegisterRequestBody(
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
                clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
