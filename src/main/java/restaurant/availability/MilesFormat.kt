/*
 * Chooses between the "miles" and "mi." suffixes in DistanceFormatter.
 */
package restaurant.availability

enum class MilesFormat {
    MILES_FULL, MILES_SHORTENED
}
