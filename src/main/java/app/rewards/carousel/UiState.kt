/*
 * Screen state: the greeting text and the card list that the pager reads by page index.
 */
package app.rewards.carousel

import app.rewards.RewardsCarouselCardItem
import com.google.common.collect.ImmutableList

data class UiState(
    val greetingMessage: String,
    val carouselItems: ImmutableList<RewardsCarouselCardItem>
) : app.core.mvp.UiState
