/*
 * Converts a ShortTerm carousel entry to and from JSON with Moshi. At construction it gets one
 * String adapter, shared by title and both dates, and adapters for Image and Cta. fromJson
 * collects each field into a nullable local while it walks the object. It builds ShortTerm only
 * after endObject, so missing keys are checked once the whole object has been read. toJson writes
 * all five keys in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.RewardsCarouselItemResponse.ShortTerm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class RewardsCarouselItemResponse_ShortTermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortTerm>() {
    /**
     * These indexes match the when branches in fromJson: title is 0, image 1, cta 2, start_date 3
     * and end_date 4. Reordering this list without changing the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "image", "cta", "start_date", "end_date")

    /**
     * One adapter serves title, start_date and end_date, so the dates stay unparsed strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val imageAdapter: JsonAdapter<ShortTerm.Image> =
        moshi.adapter(ShortTerm.Image::class.java, emptySet(), "image")

    private val ctaAdapter: JsonAdapter<ShortTerm.Cta> =
        moshi.adapter(ShortTerm.Cta::class.java, emptySet(), "cta")

    override fun toString(): String = "GeneratedJsonAdapter(RewardsCarouselItemResponse.ShortTerm)"

    /**
     * For {"title":"A","extra":1}, the extra key is skipped. After endObject, image is found to be
     * null, and missingProperty throws before cta or the dates are checked.
     */
    override fun fromJson(reader: JsonReader): ShortTerm {
        var title: String? = null
        var image: ShortTerm.Image? = null
        var cta: ShortTerm.Cta? = null
        var startDate: String? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once through Util.unexpectedNull, before the
                // rest of the object is read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                2 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                    reader)
                // The dates are taken as raw strings, and no date format is checked here.
                3 -> startDate = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("startDate", "start_date", reader)
                4 -> endDate = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("endDate", "end_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen throws here through Util.missingProperty, so all five must be present. If a key
        // repeats, its last value is used.
        return ShortTerm(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader)
        )
    }

    /**
     * A null ShortTerm throws instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ShortTerm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // The keys come out in this fixed order, while fromJson accepts them in any order.
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("cta")
        ctaAdapter.toJson(writer, value_.cta)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
