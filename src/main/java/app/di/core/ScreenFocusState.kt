/*
 * Two focus states emitted by the screen focus observables.
 */
package app.di.core

enum class ScreenFocusState {
    FOCUSED, UNFOCUSED
}
