/*
 * Lists the three location failure cases that home tracking turns into labels.
 */
package app.meals.analytics

enum class LocationErrorState {
    LOCATION_DISABLED,
    LOCATION_NOT_GRANTED,
    LOCATION_NOT_FOUND
}
