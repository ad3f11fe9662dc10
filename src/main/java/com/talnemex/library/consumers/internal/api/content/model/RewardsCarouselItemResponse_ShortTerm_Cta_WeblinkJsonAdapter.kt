/*
 * Converts a Weblink to and from a JSON object with the keys "uri" and "link_type", and both must
 * be non-null strings. fromJson walks the object once and matches each name against options by
 * index. It builds the Weblink only after endObject, so a missing or null key fails the whole
 * read. toJson writes both keys in a fixed order through the one shared stringAdapter.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.RewardsCarouselItemResponse.ShortTerm.Cta.Weblink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsCarouselItemResponse_ShortTerm_Cta_WeblinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Weblink>() {
    /**
     * Each index here drives a branch in fromJson: 0 is uri and 1 is link_type, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "link_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uri")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RewardsCarouselItemResponse.ShortTerm.Cta.Weblink"})"
    }

    override fun toJson(writer: JsonWriter, value: Weblink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("link_type")
        stringAdapter.toJson(writer, value.linkType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Weblink {
        var uri: String? = null
        var linkType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and unmatched keys give -1 and are
            // skipped with their values; for example, {"uri":"a","x":1} still fails for the
            // missing link_type.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> uri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uri", "uri", reader)

                1 -> linkType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkType", "link_type", reader)
            }
        }
        reader.endObject()
        return Weblink(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            linkType = linkType ?: throw Util.missingProperty("linkType", "link_type", reader)
        )
    }
}
