/*
 * Moshi-generated adapters map a restaurant JSON payload onto these immutable data classes, with
 * nested classes for images, offers, geo position, cuisines and chain. Parsing goes top down: the
 * restaurant adapter hands each nested object or array to the matching nested class's adapter.
 * Timestamps, dates and links stay raw strings with no parsing here. Non-null properties without a
 * default must be present in the JSON, or the adapter throws a JsonDataException for the whole
 * restaurant.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only cuisines and images have defaults, so omitting either key yields an empty list. Offers has
 * no default, so a missing offers key fails parsing even though the list may be empty. Geo is also
 * non-null, so every restaurant payload needs a geo object, while address, chain and primaryImage
 * may be null.
 */
@JsonClass(generateAdapter = true)
data class JsonRestaurant(
        @Json(name = "id")
        val id: String,
        @Json(name = "type")
        val type: String?,
        @Json(name = "name")
        val name: String,
        @Json(name = "brand")
        val brand: String,
        @Json(name = "cuisines")
        val cuisines: List<JsonCuisine> = emptyList(),
        @Json(name = "chain")
        val chain: JsonChain?,
        @Json(name = "images")
        val images: List<JsonImage> = emptyList(),
        @Json(name = "primaryImage")
        val primaryImage: JsonImage?,
        @Json(name = "website")
        val website: String?,
        @Json(name = "bookingTelephone")
        val bookingTelephone: String?,
        @Json(name = "bookingEmail")
        val bookingEmail: String?,
        @Json(name = "bookingUrl")
        val bookingUrl: String?,
        @Json(name = "isBookingRequired")
        val isBookingRequired:Boolean,
        @Json(name = "address")
        val address: JsonAddress?,
        @Json(name = "geo")
        val geo: JsonGeo,
        @Json(name = "distance")
        val distance: Double?,
        @Json(name = "lastUpdated", )
        val lastUpdated: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "offers")
        val offers: List<JsonOffer>,
        @Json(name = "deletedAt")
        val deletedAt: String?,

) {

    /**
     * Both fields are nullable, so an image entry with neither href nor id still parses.
     */
    @JsonClass(generateAdapter = true)
    data class JsonImage(
            @Json(name = "href")
            val href: String?,
            @Json(name = "id")
            val id: String?

    )
    /**
     * Every field is non-null, so one incomplete offer makes the enclosing restaurant fail to
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class JsonOffer(
            @Json(name = "availability")
            val availability: JsonAvailability,
            @Json(name = "exclusions")
            val exclusions: List<JsonExclusion>,
            @Json(name = "extendedName")
            val extendedName: String,
            @Json(name = "id")
            val id: String,
            @Json(name = "maxDiners")
            val maxDiners: Int,
            @Json(name = "name")
            val name: String,
            @Json(name = "redemption")
            val redemption: JsonRedemption,
            @Json(name = "services")
            val services: List<JsonService>,
            @Json(name = "shortName")
            val shortName: String,
            @Json(name = "summary")
            val summary: String
    ) {
        /**
         * Needs all seven weekday keys; a missing day is a parse error, not an unavailable day.
         */
        @JsonClass(generateAdapter = true )
        data class JsonAvailability(
                @Json(name = "friday")
                val friday: JsonDay,
                @Json(name = "monday")
                val monday: JsonDay,
                @Json(name = "saturday")
                val saturday: JsonDay,
                @Json(name = "sunday")
                val sunday: JsonDay,
                @Json(name = "thursday")
                val thursday: JsonDay,
                @Json(name = "tuesday")
                val tuesday: JsonDay,
                @Json(name = "wednesday")
                val wednesday: JsonDay
        )
        /**
         * Two flags for one weekday, one for the day and one for the evening, so a day with both
         * false has no slot flagged.
         */
        @JsonClass(generateAdapter = true)
        data class JsonDay(
                @Json(name = "day")
                val day: Boolean,
                @Json(name = "evening")
                val evening: Boolean
        )
        /**
         * Both dates stay unparsed strings, so any comparison with the current date must parse
         * them first.
         */
        @JsonClass(generateAdapter = true)
        data class JsonExclusion(
                @Json(name = "endDate")
                val endDate: String,
                @Json(name = "startDate")
                val startDate: String
        )
        /**
         * Only the name is kept from each service entry.
         */
        @JsonClass(generateAdapter = true)
        data class JsonService(
                @Json(name = "name")
                val name: String
        )
    }
    /**
     * Coordinates are read as Float values in the order the JSON lists them, with no length check.
     */
    @JsonClass(generateAdapter = true)
    data class JsonGeo(
            @Json(name = "coordinates")
            val coordinates: List<Float>,
            @Json(name = "type")
            val type: String
    )

    /**
     * Both fields are nullable, so entries with missing ids or names pass through.
     */
    @JsonClass(generateAdapter = true)
    data class JsonCuisine(
            @Json(name = "id")
            val id: String?,
            @Json(name = "name")
            val name: String?
    )
    /**
     * Like the cuisine entries, both fields are nullable and absent values parse.
     */
    @JsonClass(generateAdapter = true)
    data class JsonChain(
            @Json(name = "id")
            val id: String?,
            @Json(name = "name")
            val name: String?
    )
}
