/*
 * Converts the call-to-action object inside a ShortTerm, made of a deeplink string and a weblink
 * object, to and from JSON. fromJson keeps each value in a nullable local until the object ends,
 * skipping unknown keys, and then requires both values. toJson writes deeplink and then weblink,
 * handing the nested weblink to the Weblink adapter that Moshi supplies at construction.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.RewardsCarouselItemResponse.ShortTerm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class RewardsCarouselItemResponse_ShortTerm_CtaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortTerm.Cta>() {
    /**
     * Index 0 is deeplink and index 1 is weblink, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deeplink", "weblink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deeplink")

    private val weblinkAdapter: JsonAdapter<ShortTerm.Cta.Weblink> =
        moshi.adapter(ShortTerm.Cta.Weblink::class.java, emptySet(), "weblink")

    override fun toString(): String =
        "GeneratedJsonAdapter(RewardsCarouselItemResponse.ShortTerm.Cta)"

    /**
     * For {"deeplink":"x","weblink":{...},"deeplink":"y"}, the result holds "y", because each
     * match overwrites the local.
     */
    override fun fromJson(reader: JsonReader): ShortTerm.Cta {
        var deeplink: String? = null
        var weblink: ShortTerm.Cta.Weblink? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the optional shortTerm, an explicit null for deeplink or weblink throws
                // through Util.unexpectedNull.
                0 -> deeplink = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deeplink", "deeplink", reader)
                1 -> weblink = weblinkAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("weblink", "weblink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value of the unknown key is consumed, whether it is a nested
                    // object or a nested array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key being absent throws here through Util.missingProperty.
        return ShortTerm.Cta(
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            weblink = weblink ?: throw Util.missingProperty("weblink", "weblink", reader)
        )
    }

    /**
     * A null Cta throws rather than being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ShortTerm.Cta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.name("weblink")
        // The nested weblink is written through its own adapter as a nested object.
        weblinkAdapter.toJson(writer, value_.weblink)
        writer.endObject()
    }
}
