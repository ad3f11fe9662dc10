/*
 * Converts WeblinkModel objects to and from JSON objects with Moshi, mapping link_type to
 * linkType. One string adapter reads and writes both fields. Both fields are required when
 * reading, and fromJson builds the model only after the closing brace.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.CtaModel.WeblinkModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public
class HomeFeedResponse_RewardsCarouselResponse_RewardsCardResponse_CtaModel_WeblinkModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<WeblinkModel>() {
    /**
     * Index 0 is uri and index 1 is link_type, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "uri",
      "link_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uri")

    /**
     * 104 is the exact length: 21 for the prefix, 82 for the type path and 1 for ")".
     */
    public override fun toString(): String = buildString(104) {
            append("GeneratedJsonAdapter(").append("HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.CtaModel.WeblinkModel").append(')') }

    public override fun fromJson(reader: JsonReader): WeblinkModel {
        var uri: String? = null
        var linkType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, and the error names both the Kotlin property and
                // its JSON key.
                0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
                    reader)
                1 -> linkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "linkType", "link_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are discarded along with their values, so extra server fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here with missingProperty instead of unexpectedNull.
        return WeblinkModel(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            linkType = linkType ?: throw Util.missingProperty("linkType", "link_type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WeblinkModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order uri then link_type.
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("link_type")
        stringAdapter.toJson(writer, value_.linkType)
        writer.endObject()
    }
}
