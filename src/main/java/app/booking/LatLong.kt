package app.booking

/**
 * Latitude-longitude pair.
 */
data class LatLong(val latitude: Float, val longitude: Float)
