package app.core.wiring

import app.reward2.RewardDefinition
import app.rewards.howto.RewardDetailsHowToDefinition
import rewards.details.RewardDetailsDefinition

/**
 * Three route arrays, each typed to a different rewards definition.
 */
interface RouteGroups {
    val firstRoutes: Array<RewardDefinition>
    val secondRoutes: Array<RewardDetailsHowToDefinition>
    val thirdRoutes: Array<RewardDetailsDefinition>
}
