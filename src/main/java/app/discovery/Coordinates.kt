/*
 * Immutable latitude and longitude pair, both stored as Float.
 */
package app.discovery

data class Coordinates(val latitude: Float, val longitude: Float)
