/*
 * Events the carousel sends to its view model. CardClicked carries the page index used to read
 * carouselItems.
 */
package app.rewards.carousel

import app.core.mvp.UiEvent

sealed class CarouselEvent : UiEvent {
    data class CardClicked(val position: Int) : CarouselEvent()
}
