/*
 * Three listing kinds, each paired with a lowercase text label.
 */
package app.booking

enum class ListingType(val label: String) {
    Cinema("cinema"),
    Restaurant("restaurant"),
    Movie("movie")
}
