/*
 * Reads and writes the top-level rewards carousel object, which has a single key, short_term.
 * fromJson walks the object's names and hands short_term to the ShortTerm adapter that Moshi
 * supplies at construction. Any other key is skipped. toJson writes short_term back through that
 * same adapter.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RewardsCarouselItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsCarouselItemResponse>() {
    /**
     * The option index 0 stands for short_term and matches the only non-skip branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("short_term")

    private val shortTermAdapter: JsonAdapter<RewardsCarouselItemResponse.ShortTerm?> =
        moshi.adapter(RewardsCarouselItemResponse.ShortTerm::class.java, emptySet(), "shortTerm")

    override fun toString(): String = "GeneratedJsonAdapter(RewardsCarouselItemResponse)"

    override fun fromJson(reader: JsonReader): RewardsCarouselItemResponse {
        // This stays null if short_term never appears, which the constructor accepts because the
        // field is optional.
        var shortTerm: RewardsCarouselItemResponse.ShortTerm? = null

        // beginObject throws unless the next token is an object, so a top-level array or string
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // If short_term repeats, each match overwrites the local and the last value wins.
              0 -> shortTerm = shortTermAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()
        return RewardsCarouselItemResponse(
            shortTerm = shortTerm,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardsCarouselItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short_term")
        // The short_term key is always written, and the value that follows it is left to the
        // ShortTerm adapter.
        shortTermAdapter.toJson(writer, value_.shortTerm)
        writer.endObject()
    }
}
