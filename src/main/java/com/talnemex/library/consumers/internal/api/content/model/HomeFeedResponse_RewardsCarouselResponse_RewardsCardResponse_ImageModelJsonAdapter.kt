/*
 * Converts ImageModel objects to and from JSON objects with Moshi, mapping alt_text to altText.
 * One string adapter serves both src and altText. Both fields must be present and non-null when
 * reading, and the model is built only after the whole object has been read.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.ImageModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public
class HomeFeedResponse_RewardsCarouselResponse_RewardsCardResponse_ImageModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageModel>() {
    /**
     * Index 0 is src and index 1 is alt_text, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "src",
      "alt_text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "src")

    /**
     * 93 is the exact length: 21 for the prefix, 71 for the type path and 1 for ")".
     */
    public override fun toString(): String = buildString(93) {
        append("GeneratedJsonAdapter(").append("HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.ImageModel").append(')') }

    public override fun fromJson(reader: JsonReader): ImageModel {
        var src: String? = null
        var altText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated src overwrites the earlier value, and an explicit null throws
                // unexpectedNull.
                0 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src",
                    reader)
                1 -> altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText",
                    "alt_text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped so the reader stays aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails with missingProperty, which tells an absent key apart
        // from a null value.
        return ImageModel(
            src = src ?: throw Util.missingProperty("src", "src", reader),
            altText = altText ?: throw Util.missingProperty("altText", "alt_text", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ImageModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order src then alt_text.
        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value_.src)
        writer.name("alt_text")
        stringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }
}
