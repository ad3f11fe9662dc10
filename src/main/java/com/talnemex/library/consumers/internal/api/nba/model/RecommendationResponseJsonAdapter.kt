/*
 * Converts RecommendationResponse to and from a JSON object with Moshi. It walks the object key by
 * key and hands each value to an adapter fetched once from the Moshi instance at construction. The
 * list adapter resolves its own element adapter for each product. Both keys are required: an
 * explicit null fails at once, and a key that never appears fails after the object is closed.
 */
package com.talnemex.library.consumers.internal.api.nba.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [RecommendationResponse].
 */
internal class RecommendationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationResponse>() {

    /**
     * The order here fixes the numbers returned by selectName: 0 is account_id and 1 is products,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_id", "products")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountId")
    /**
     * Requested as a parameterized List type, so Moshi picks the product element adapter for every
     * entry.
     */
    private val listAdapter: JsonAdapter<List<RecommendationResponse.RecommendedProductResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RecommendationResponse.RecommendedProductResponse::class.java),
            emptySet(),
            "recommendedProducts"
        )

    override fun fromJson(reader: JsonReader): RecommendationResponse {
        var accountId: String? = null
        var recommendedProducts: List<RecommendationResponse.RecommendedProductResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, the later value overwrites the earlier one in the local
            // variable.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> accountId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountId", "account_id", reader)
                1 -> recommendedProducts = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recommendedProducts", "products", reader)
            }
        }
        reader.endObject()

        // Missing keys are checked only here, after endObject, because presence can only be known
        // once the whole object has been read.
        return RecommendationResponse(
            accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
            recommendedProducts = recommendedProducts
                ?: throw Util.missingProperty("recommendedProducts", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationResponse?) {
        // Null is refused; callers that need null output must wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("account_id"); stringAdapter.toJson(writer, value_.accountId)
        writer.name("products"); listAdapter.toJson(writer, value_.recommendedProducts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RecommendationResponse"})"
    }
}
