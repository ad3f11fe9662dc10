/*
 * Converts RecommendedProductResponse to and from a JSON object with the keys product, propensity
 * and date. fromJson reads the keys in any order into nullable locals and skips unknown ones. It
 * then builds the object only when all three are present. A JSON null for any key throws during
 * the loop, while an absent key throws after the loop. toJson writes the three keys in a fixed
 * order through the same adapters, which are fetched once from the Moshi instance and reused by
 * every call.
 */
package com.talnemex.library.consumers.internal.api.nba.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [RecommendationResponse.RecommendedProductResponse].
 */
internal class RecommendationResponse_RecommendedProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationResponse.RecommendedProductResponse>() {

    /**
     * Position in this list is the branch number in fromJson: 0 product, 1 propensity, 2 date;
     * reordering it without renumbering the when would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "propensity", "date")
    /**
     * One String adapter serves both product and date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "propensity")

    override fun fromJson(reader: JsonReader): RecommendationResponse.RecommendedProductResponse {
        var product: String? = null
        var propensity: Float? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, an object with product, propensity, date and an extra key fills the
            // three locals and drops the extra key's value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> product = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
                1 -> propensity = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("propensity", "propensity", reader)
                // The date is kept as text exactly as received; no date parsing or format check
                // happens here.
                2 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
            }
        }
        reader.endObject()

        // The required fields are checked in this order, so if several are missing, only the first
        // absent one is reported.
        return RecommendationResponse.RecommendedProductResponse(
            product = product ?: throw Util.missingProperty("product", "product", reader),
            propensity = propensity ?: throw Util.missingProperty("propensity", "propensity", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationResponse.RecommendedProductResponse?) {
        // Null is refused; callers that need null output must wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product"); stringAdapter.toJson(writer, value_.product)
        writer.name("propensity"); floatAdapter.toJson(writer, value_.propensity)
        writer.name("date"); stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RecommendationResponse.RecommendedProductResponse"})"
    }
}
