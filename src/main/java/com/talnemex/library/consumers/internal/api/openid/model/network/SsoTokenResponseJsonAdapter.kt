/*
 * Reads and writes SsoTokenResponse as a JSON object with one required string, access_token, and
 * ignores all other names when reading.
 */
package com.talnemex.library.consumers.internal.api.openid.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SsoTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SsoTokenResponse>() {
    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "SsoTokenResponse)"

    /**
     * Index 0 is the only match; every other name gives -1 and is skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")

    private val accessTokenAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    public override fun fromJson(reader: JsonReader): SsoTokenResponse {
        reader.beginObject()
        var accessToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once; if access_token repeats, the last value wins.
                0 -> accessToken = accessTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                        "access_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // E.g. {"access_token":"abc","scope":"x"} yields accessToken abc, while an object without
        // access_token throws missingProperty naming both the property and the JSON name.
        return SsoTokenResponse(accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                reader))
    }

    /**
     * Only access_token is written, so any fields skipped while reading are lost in a round trip.
     */
    public override fun toJson(writer: JsonWriter, value: SsoTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        accessTokenAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }
}
