/*
 * Distinguishes two kinds of place: a general place or a station.
 */
package app.places3

enum class PlaceType {
    PLACE,
    STATION
}
