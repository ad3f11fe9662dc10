package app.rewards.launchpad

import app.core.mvp.UiState
import app.rewards.launchpad2.RewardsLaunchpadCard
import collections.persistent.b_2

/**
 * Pairs the user's membership status with the cards the screen renders.
 */
data class HomeUiState(
    val userState: UserState,
    val cardsItems: b_2<RewardsLaunchpadCard>
) : UiState
