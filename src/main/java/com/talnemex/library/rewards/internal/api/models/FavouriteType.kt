/*
 * Three favourite categories, each carrying its lowercase string form in value.
 */
package com.talnemex.library.rewards.internal.api.models

enum class FavouriteType(
  val value: String,
) {
  Cinema("cinema"),
  Restaurant("restaurant"),
  Movie("movie"),
}
