/*
 * Maps an Image to a JSON object with "src" and "alt_text" and back, and both keys must be present
 * as non-null strings. fromJson collects values into local nullable vars while scanning names,
 * then builds the Image once the object ends. It reports a missing key through
 * Util.missingProperty and an explicit null through Util.unexpectedNull. toJson always emits both
 * keys, src first.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.RewardsCarouselItemResponse.ShortTerm.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsCarouselItemResponse_ShortTerm_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src", "alt_text")

    /**
     * One String adapter serves both fields because they share a type and carry no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "src")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RewardsCarouselItemResponse.ShortTerm.Image"})"
    }

    /**
     * A null Image is rejected here, so callers that need null support wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.src)
        writer.name("alt_text")
        stringAdapter.toJson(writer, value.altText)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Image {
        var src: String? = null
        var altText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> src = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("src", "src", reader)

                // For {"alt_text":null} this throws unexpectedNull at once, so the absent src is
                // never reported.
                1 -> altText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("altText", "alt_text", reader)
            }
        }
        reader.endObject()
        return Image(
            src = src ?: throw Util.missingProperty("src", "src", reader),
            altText = altText ?: throw Util.missingProperty("altText", "alt_text", reader)
        )
    }
}
