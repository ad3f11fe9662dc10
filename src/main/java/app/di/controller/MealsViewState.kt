/*
 * Lists every state the meals banner presenter can render in the view.
 */
package app.di.controller

enum class MealsViewState {
    NOT_SIGNED_IN,
    NO_MEMBERSHIP,
    MEALS_AVAILABLE,
    EXCLUSION_DAY,
    RESTAURANTS_UPDATING,
    RESTAURANTS_UPDATED
}
