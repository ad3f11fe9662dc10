package app.core.wiring

import app.reward2.RewardDefinition
import app.rewards.howto.RewardHowToDefinition
import rewards.details.RewardDetailsDefinition

/**
 * Three route arrays, each typed to a different rewards definition.
 */
interface RouteGroups {
    fun getFirstRoutes(): Array<RewardDefinition>
    fun getSecondRoutes(): Array<RewardHowToDefinition>
    fun getThirdRoutes(): Array<RewardDetailsDefinition>
}
