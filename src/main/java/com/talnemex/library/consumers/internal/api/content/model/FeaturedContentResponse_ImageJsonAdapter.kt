/*
 * Reads and writes one Image entry of a featured content response as a JSON object with url, width
 * and height. fromJson scans the keys in any order into nullable locals and skips unknown ones.
 * After the object closes it requires all three values. toJson writes them back in that fixed
 * order. The List<Image> adapter used by FeaturedContentResponseJsonAdapter decodes each array
 * element through this type's adapter.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

internal class FeaturedContentResponse_ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedContentResponse.Image>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "url",
            "width",
            "height",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    /**
     * This one Int adapter serves both width and height.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "width",
        )

    /**
     * Example: {"url":"u","width":640} is read to its end, but building the Image then fails with
     * a missing-property error for height.
     */
    override fun fromJson(reader: JsonReader): FeaturedContentResponse.Image {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )
                // A JSON null for width fails at once. An absent width fails only after endObject.
                1 ->
                    width =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "width",
                            "width",
                            reader,
                        )
                2 ->
                    height =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "height",
                            "height",
                            reader,
                        )
                -1 -> {
                    // An unlisted key such as "alt" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicated key keeps its last value, so "width":1,"width":2 gives width 2.
        return FeaturedContentResponse.Image(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeaturedContentResponse.Image?,
    ) {
        // Nulls are rejected here. Wrap this adapter with nullSafe() to accept them.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    /**
     * 51 = 21 for "GeneratedJsonAdapter(" + 29 for "FeaturedContentResponse.Image" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
                .append("FeaturedContentResponse.Image")
                .append(')')
        }
}
