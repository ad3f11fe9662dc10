/*
 * Lists the states MealsUpdateTracker emits while an update runs or rests.
 */
package app.restaurants

enum class UpdateStatus {
    UPDATING, IDLE
}
