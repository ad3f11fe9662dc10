package app.rewards.carousel

import app.rewards.RewardsCarouselCardItem
import u10.i0_2

/**
 * The order of carouselItems is the page order, and its size is the pager page count.
 */
data class UiState(
    val greetingMessage: String,
    val carouselItems: i0_2<RewardsCarouselCardItem>
) : app.rewards.carousel.UiState
