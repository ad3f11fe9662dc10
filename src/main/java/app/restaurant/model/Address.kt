/*
 * Holds a restaurant's formatted address; city and postcode may be absent.
 */
package app.restaurant.model

data class Address(
  val formattedAddress: String,
  val cityName: String?,
  val postcode: String?
)
