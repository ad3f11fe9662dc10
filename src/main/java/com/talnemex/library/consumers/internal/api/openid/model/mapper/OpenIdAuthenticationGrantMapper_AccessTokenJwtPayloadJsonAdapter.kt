/*
 * Reads and writes AccessTokenJwtPayload as a JSON object for Moshi, which finds this class by its
 * generated name when the mapper asks for an adapter of the payload type. Reading matches each
 * field name against a fixed table, hands each value to a String adapter and builds the payload
 * only after the whole object is consumed. Writing emits sub, then email.
 */
package com.talnemex.library.consumers.internal.api.openid.model.mapper

import com.talnemex.library.consumers.internal.api.openid.model.mapper.OpenIdAuthenticationGrantMapper.AccessTokenJwtPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OpenIdAuthenticationGrantMapper_AccessTokenJwtPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<AccessTokenJwtPayload>() {
    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "OpenIdAuthenticationGrantMapper.AccessTokenJwtPayload)"

    /**
     * The positions here are the indices that selectName returns, so 0 must stay sub and 1 must
     * stay email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sub", "email")

    private val customerIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "customerId")

    private val emailAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * If a name repeats, the last value wins; e.g. {"sub":"42","iss":"x"} gives customerId 42 and
     * a null email.
     */
    public override fun fromJson(reader: JsonReader): AccessTokenJwtPayload {
        reader.beginObject()
        var customerId: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerId = customerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                        "sub", reader)
                1 -> email = emailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without a sub throws missingProperty, a JsonDataException.
        return AccessTokenJwtPayload(
                customerId = customerId ?: throw Util.missingProperty("customerId", "sub", reader),
                email = email
            )
    }

    /**
     * A null value is rejected before anything is written, so the writer is left untouched.
     */
    public override fun toJson(writer: JsonWriter, value: AccessTokenJwtPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub")
        customerIdAdapter.toJson(writer, value.customerId)
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
