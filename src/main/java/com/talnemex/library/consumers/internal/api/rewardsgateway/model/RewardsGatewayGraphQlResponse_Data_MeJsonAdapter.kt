/*
 * Converts the Me object to and from JSON by handing each of its four keys to a nested adapter
 * that Moshi supplies once, at construction. Those adapters are then reused on every call.
 * fromJson reads the object's keys in a single pass, sends each known key to its adapter by its
 * position in options, and skips any other key. toJson writes the same four keys back in a fixed
 * order.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsGatewayGraphQlResponse_Data_MeJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me>() {
    /**
     * The positions here are the indices that selectName returns, so the branches in fromJson must
     * keep this order: 0 meals, 1 meerkatMealsMembership, 2 meerkatVelleNix, 3 restaurants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meals", "meerkatMealsMembership",
            "meerkatVelleNix", "restaurants")

    private val mealsAdapter: JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.Meals?> =
            moshi.adapter(RewardsGatewayGraphQlResponse.Data.Me.Meals::class.java, emptySet(),
                    "meals")

    /**
     * One adapter serves both meerkatMealsMembership and meerkatVelleNix, because both
     * keys carry the same membership shape.
     */
    private val membershipAdapter:
            JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership?> =
            moshi.adapter(RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership::class.java,
                    emptySet(), "mealsMembership")

    private val restaurantsAdapter:
            JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.Restaurant?> =
            moshi.adapter(RewardsGatewayGraphQlResponse.Data.Me.Restaurant::class.java, emptySet(),
                    "restaurants")

    override fun fromJson(reader: JsonReader): RewardsGatewayGraphQlResponse.Data.Me {
        // Each slot starts null and stays null when its key is missing. If a key appears twice,
        // the later value replaces the earlier one, so the last one wins.
        var meals: RewardsGatewayGraphQlResponse.Data.Me.Meals? = null
        var mealsMembership: RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership? = null
        var moviesMembership: RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership? = null
        var restaurants: RewardsGatewayGraphQlResponse.Data.Me.Restaurant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meals = mealsAdapter.fromJson(reader)
                1 -> mealsMembership = membershipAdapter.fromJson(reader)
                // The meerkatVelleNix key is read into moviesMembership, and toJson writes that
                // property back under the same key.
                2 -> moviesMembership = membershipAdapter.fromJson(reader)
                3 -> restaurants = restaurantsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsGatewayGraphQlResponse.Data.Me(meals, mealsMembership, moviesMembership,
                restaurants)
    }

    override fun toJson(writer: JsonWriter, value: RewardsGatewayGraphQlResponse.Data.Me?) {
        // A null Me cannot be written here; a caller holding a possibly null value needs the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("meals")
        mealsAdapter.toJson(writer, value.meals)
        writer.name("meerkatMealsMembership")
        membershipAdapter.toJson(writer, value.mealsMembership)
        writer.name("meerkatVelleNix")
        membershipAdapter.toJson(writer, value.moviesMembership)
        writer.name("restaurants")
        restaurantsAdapter.toJson(writer, value.restaurants)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 59 is the exact length of the result: 21 for the prefix, 37 for the type
        // name and 1 for the parenthesis, so the builder never grows.
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data.Me")
                    .append(')')
        }
    }
}
