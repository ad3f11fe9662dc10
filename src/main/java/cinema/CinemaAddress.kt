/*
 * Holds a cinema's address parts, each of which may be null.
 */
package cinema

data class CinemaAddress(
    val address: String?,
    val city: String?,
    val county: String?,
    val postCode: String?,
)
