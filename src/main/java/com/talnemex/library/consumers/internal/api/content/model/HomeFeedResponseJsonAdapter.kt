/*
 * Reads and writes HomeFeedResponse JSON with Moshi by streaming over one object. The constructor
 * resolves adapters for the home order list and the rewards carousel once. fromJson routes each
 * key through options to those adapters and gathers the values in locals. It builds the response
 * only after the object closes. toJson writes the two keys through the same adapters.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HomeFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeFeedResponse>() {
    /**
     * selectName returns the index in this list, so 0 means home_order and 1 means
     * rewards_carousel; reordering it breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "home_order",
            "rewards_carousel",
        )
    /**
     * The list type is built with Types because List<HomeOrderResponse> is erased at runtime.
     */
    private val homeOrdersAdapter: JsonAdapter<List<HomeFeedResponse.HomeOrderResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeFeedResponse.HomeOrderResponse::class.java,
            ),
            emptySet(),
            "homeOrders",
        )
    private val rewardsCarouselAdapter: JsonAdapter<HomeFeedResponse.RewardsCarouselResponse> =
        moshi.adapter(
            HomeFeedResponse.RewardsCarouselResponse::class.java,
            emptySet(),
            "rewardsCarousel",
        )

    override fun fromJson(reader: JsonReader): HomeFeedResponse {
        // Both locals start null, so null after the loop means the key never appeared.
        var homeOrders: List<HomeFeedResponse.HomeOrderResponse>? = null
        var rewardsCarousel: HomeFeedResponse.RewardsCarouselResponse? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws unexpectedNull here, which is distinct from an
                // absent key, reported after the loop as missingProperty.
                0 -> homeOrders =
                    this.homeOrdersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "homeOrders",
                        "home_order",
                        reader,
                    )
                1 -> rewardsCarousel =
                    this.rewardsCarouselAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rewardsCarousel",
                        "rewards_carousel",
                        reader,
                    )
                -1 -> {
                    // An unknown key such as "foo" has its name and value skipped, so parsing goes
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the checks, so a missing property is reported only
        // once the whole object has been read.
        reader.endObject()
        return HomeFeedResponse(
            homeOrders = homeOrders ?: throw Util.missingProperty(
                "homeOrders",
                "home_order",
                reader,
            ),
            rewardsCarousel = rewardsCarousel ?: throw Util.missingProperty(
                "rewardsCarousel",
                "rewards_carousel",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeFeedResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written as home_order then rewards_carousel, whatever order the input
        // had.
        writer.name("home_order")
        this.homeOrdersAdapter.toJson(writer, value_.homeOrders)
        writer.name("rewards_carousel")
        this.rewardsCarouselAdapter.toJson(writer, value_.rewardsCarousel)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter and its model type.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("HomeFeedResponse").append(')')
        }
}
