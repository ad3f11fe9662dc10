/*
 * Holds one cinema's identity, location, contact and showing data as an immutable value with
 * structural equality; only cinemaId, cinemaName and showDates can never be null.
 */
package app.booking

data class CinemaDao(
    val cinemaId: Int,
    val cinemaName: String,
    val rentrakCinemaId: Int?,
    val address: String?,
    val address2: String?,
    val city: String?,
    val county: String?,
    val country: String?,
    val postcode: String?,
    val phone: String?,
    val lat: Float?,
    val lng: Float?,
    val distance: Float?,
    val directions: String?,
    val showDates: List<String>,
    val logoUrl: String?,
    val date: String?,
    val time: String?,
    val showings: List<Showing>?,
    val isActive: Boolean?
)
