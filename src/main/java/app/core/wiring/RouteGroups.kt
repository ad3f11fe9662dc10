/*
 * Holds three arrays of route definitions: reward, reward how-to and reward details definitions.
 */
package app.core.wiring

import app.reward2.RewardDefinition
import app.rewards.howto.RewardDetailsHowToDefinition as RewardHowToDefinition
import rewards.details.RewardDetailsDefinition

interface RouteGroups {
    val firstRoutes: Array<RewardDefinition>
    val secondRoutes: Array<RewardHowToDefinition>
    val thirdRoutes: Array<RewardDetailsDefinition>
}
