/*
 * Screen state that pairs the user's state with the list of launchpad cards to show.
 */
package app.rewards.launchpad

import app.core.mvp.UiState
import app.rewards.launchpad2.RewardsLaunchpadCard
import kotlinx.collections.immutable.ImmutableList

data class HomeUiState(
    val userState: UserState,
    val cardsItems: ImmutableList<RewardsLaunchpadCard>
) : UiState
