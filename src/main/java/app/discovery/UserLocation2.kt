/*
 * Stores a latitude and longitude pair as floats.
 */
package app.discovery

data class UserLocation2(
    val latitude: Float,
    val longitude: Float
) {
    /**
     * Output is labelled "UserLocation", not the class name.
     */
    override fun toString(): String = "UserLocation(latitude=$latitude, longitude=$longitude)"
}
