package app.rewards.carousel

import app.core.mvp.UiEventBase

sealed class CarouselEvent : UiEventBase {
    /**
     * position is the pager page index, not the card id.
     */
    data class CardClicked(val position: Int) : CarouselEvent()
}
