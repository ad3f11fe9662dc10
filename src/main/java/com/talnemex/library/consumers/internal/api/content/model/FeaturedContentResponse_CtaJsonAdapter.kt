/*
 * Reads and writes the Cta part of a featured content response as a JSON object with the keys
 * text, uri and deep_link. fromJson collects values in nullable locals while it scans the keys.
 * Afterwards it requires text and uri, while deepLink may stay null. toJson writes the three keys
 * back in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

internal class FeaturedContentResponse_CtaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedContentResponse.Cta>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "uri",
            "deep_link",
        )

    /**
     * This instance is shared by text and uri. Both of them reject a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    /**
     * Typed String? so that a JSON null passes through as null instead of being rejected.
     */
    private val deepLinkAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deepLink",
        )

    override fun fromJson(reader: JsonReader): FeaturedContentResponse.Cta {
        var text: String? = null
        var uri: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    text =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "text",
                            "text",
                            reader,
                        )
                1 ->
                    uri =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uri",
                            "uri",
                            reader,
                        )
                // There is no null check here. Both a missing deep_link key and "deep_link":null
                // end with deepLink set to null.
                2 -> deepLink = deepLinkAdapter.fromJson(reader)
                -1 -> {
                    // An unlisted key is skipped together with its value, however deeply that
                    // value is nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only text and uri are required. If either is absent, a missing-property error naming it
        // is thrown after the whole object has been read.
        return FeaturedContentResponse.Cta(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            deepLink = deepLink,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeaturedContentResponse.Cta?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("deep_link")
        // A null deepLink is written as a JSON null. Under Moshi's default of not serializing
        // nulls, the writer then omits the deep_link key.
        deepLinkAdapter.toJson(writer, value_.deepLink)
        writer.endObject()
    }

    /**
     * 49 = 21 for "GeneratedJsonAdapter(" + 27 for "FeaturedContentResponse.Cta" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
                .append("FeaturedContentResponse.Cta")
                .append(')')
        }
}
