/*
 * Screen events the places presenter reacts to with analytics, clearing or closing.
 */
package app.di.meals

enum class PlacesScreenEvent {
    ScreenResumed,
    ClearSearch,
    BackPressed
}
