/*
 * Converts a JSON token-response object to and from TokenResponse, using the five keys
 * access_token, refresh_token, token_type, expires_in and id_token. The key table and the two
 * value adapters are built once in the constructor and shared by every call. fromJson collects
 * values into locals while walking the object and builds TokenResponse only after endObject, so
 * every key is required and must be non-null. toJson always writes all five keys in the same
 * order.
 */
package com.talnemex.library.consumers.internal.api.openid.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
    /**
     * Positions in this table are the indices selectName returns, so the order here must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_token",
            "refresh_token",
            "token_type",
            "expires_in",
            "id_token",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessToken",
        )

    /**
     * Looked up for primitive long, matching the non-null expiresIn property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "expiresIn",
        )

    override fun fromJson(reader: JsonReader): TokenResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var expiresIn: Long? = null
        var idToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options; a repeated key overwrites the earlier
            // value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed; otherwise the reader would
                    // still sit on the unknown value when the loop reads the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here with unexpectedNull, a different error
                // from an absent key.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> tokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                3 -> expiresIn = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                4 -> idToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idToken", "id_token", reader)
            }
        }
        // Absence is checked only after the whole object is read, and each check reports both the
        // Kotlin and the JSON name.
        reader.endObject()
        return TokenResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TokenResponse?,
    ) {
        // Only non-null values are accepted; callers that may pass null wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the result length: 21 + 13 + 1 characters.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("TokenResponse")
            append(')')
        }
}
