/*
 * Holds one restaurant entry for a dialog list. Postcode, telephone and image URL may be null,
 * while the other four fields are required.
 */
package app.meals.list

import app.discovery.Restaurant

data class RestaurantDialogListItem(val id: String,
                                    val name: String,
                                    val cuisines: List<Restaurant.Cuisine>,
                                    val formattedAddress: String,
                                    val postcode: String?,
                                    val telephone: String?,
                                    val imageUrl: String?)
