/*
 * Converts between JSON objects and FeaturedContentResponse using Moshi's streaming reader and
 * writer. fromJson walks the object's keys once and matches each against options. It hands each
 * value to a delegate adapter that was taken from the Moshi instance at construction: one String
 * adapter shared by four fields, an Int adapter, and adapters for the nested Cta and the Image
 * list. Values wait in nullable locals until the object closes, and only then is each required one
 * checked and the model built.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util

internal class FeaturedContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedContentResponse>() {
    /**
     * The position of each name here is its branch number in fromJson's when. Reordering or
     * inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "text",
            "body",
            "access_level",
            "cta",
            "alt_text",
            "images",
        )

    /**
     * This one instance decodes and encodes title, text, body and alt_text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "accessLevel",
        )

    private val ctaAdapter: JsonAdapter<FeaturedContentResponse.Cta> =
        moshi.adapter(
            FeaturedContentResponse.Cta::class.java,
            emptySet(),
            "cta",
        )

    /**
     * Types.newParameterizedType builds the List<Image> type at runtime, so Moshi can return a
     * list adapter that decodes each element as an Image.
     */
    private val imagesAdapter: JsonAdapter<List<FeaturedContentResponse.Image>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeaturedContentResponse.Image::class.java,
            ),
            emptySet(),
            "images",
        )

    /**
     * Keys may arrive in any order. A key that appears twice keeps its last value, so
     * {"title":"A","title":"B",...} yields title "B".
     */
    override fun fromJson(reader: JsonReader): FeaturedContentResponse {
        var title: String? = null
        var text: String? = null
        var body: String? = null
        var accessLevel: Int? = null
        var cta: FeaturedContentResponse.Cta? = null
        var altText: String? = null
        var images: List<FeaturedContentResponse.Image>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed
            // there.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with a JsonDataException. The
                // exception names both the Kotlin property and the JSON key, which differ for
                // access_level and alt_text.
                0 ->
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                1 ->
                    text =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "text",
                            "text",
                            reader,
                        )
                2 ->
                    body =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "body",
                            "body",
                            reader,
                        )
                3 ->
                    accessLevel =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accessLevel",
                            "access_level",
                            reader,
                        )
                4 ->
                    cta =
                        ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cta",
                            "cta",
                            reader,
                        )
                5 ->
                    altText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "altText",
                            "alt_text",
                            reader,
                        )
                6 ->
                    images =
                        imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "images",
                            "images",
                            reader,
                        )
                -1 -> {
                    // Unknown keys are dropped: skipName discards the name and skipValue discards
                    // the whole value, nested objects included. A payload with "extra":{"a":1}
                    // still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run only after the whole object has been consumed. An absent
        // key is therefore reported at the object's end.
        reader.endObject()
        return FeaturedContentResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            accessLevel =
                accessLevel ?: throw Util.missingProperty(
                    "accessLevel",
                    "access_level",
                    reader,
                ),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            altText = altText ?: throw Util.missingProperty("altText", "alt_text", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
        )
    }

    /**
     * Writes all seven keys in the same order as options, and passes the nested objects to their
     * own adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: FeaturedContentResponse?,
    ) {
        // Only a non-null value can be written. Callers that need null support wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("access_level")
        intAdapter.toJson(writer, value_.accessLevel)
        writer.name("cta")
        ctaAdapter.toJson(writer, value_.cta)
        writer.name("alt_text")
        stringAdapter.toJson(writer, value_.altText)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    /**
     * The capacity of 45 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("FeaturedContentResponse").append(')')
        }
}
