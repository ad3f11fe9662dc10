/*
 * Maps a bulk restaurant JSON payload onto nested Moshi data classes: a lastUpdated string plus a
 * list of restaurants, each with optional details, coordinates and offers. Each @JsonClass class
 * gets a generated adapter that matches JSON keys by the @Json names.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BulkRestaurants(
  @Json(name = "lastUpdated") val lastUpdated: String,
  @Json(name = "restaurants") val restaurants: List<Restaurant>,
) {
  /**
   * The nullable fields may be null. When their keys are absent, cuisines and coordinates fall
   * back to empty lists.
   */
  @JsonClass(generateAdapter = true)
  public data class Restaurant(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "brand") val brand: String?,
    @Json(name = "chainId") val chainId: String?,
    @Json(name = "cuisines") val cuisines: List<String> = emptyList(),
    @Json(name = "primaryImageUrl") val primaryImageUrl: String?,
    @Json(name = "address") val address: JsonAddress?,
    @Json(name = "coordinates") val coordinates: List<Double> = emptyList(),
    @Json(name = "offers") val offers: List<Offer>?,
    @Json(name = "deletedAt") val deletedAt: String?,
  ) {
    /**
     * Every Offer field is non-null and has no default, so each key must be present and non-null.
     */
    @JsonClass(generateAdapter = true)
    public data class Offer(
      @Json(name = "maxDiners") val maxDiners: Int,
      @Json(name = "redemption") val redemption: JsonRedemption,
      @Json(name = "services") val services: List<String>,
      @Json(name = "shortName") val shortName: String,
      @Json(name = "summary") val summary: String,
    )
  }
}
