/*
 * The state is either nothing to show or a dine-out entry wrapping a ViewState.
 */
package app.meals.carousel

sealed class DineOutState {
    object Empty : DineOutState()
    data class DineOut(val viewState: ViewState) : DineOutState()
}
