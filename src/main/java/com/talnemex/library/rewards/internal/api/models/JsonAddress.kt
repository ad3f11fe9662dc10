/*
 * Plain address model whose eight properties are all nullable, so any missing or null key reads as
 * null; the JsonClass annotation makes Moshi generate its adapter, which the restaurant adapter
 * uses for address.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonAddress(

    @Json(name = "building")
    val building: String?,

    @Json(name = "country")
    val country: String?,

    @Json(name = "county")
    val county: String?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "locality")
    val locality: String?,

    @Json(name = "postcode")
    val postcode: String?,

    @Json(name = "street")
    val street: String?,

    @Json(name = "town")
    val town: String?
)
