/*
 * Screen state holding the rewards launchpad cards as an immutable list, drawn in list order.
 */
package rewards

import app.core.mvp.UiState
import app.rewards.launchpad2.RewardsLaunchpadCard
import kotlinx.collections.immutable.ImmutableList

data class CardsUiState(
    val cardsItems: ImmutableList<RewardsLaunchpadCard>
) : UiState
