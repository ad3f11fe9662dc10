/*
 * The rewards DomainContract names its screen with a fixed title and a lower-case screen name.
 */
package app.navigation

import app.contract.DomainContract
import app.contract.ScreenInfo
import javax.inject.Inject

class RewardsDomainContract @Inject constructor() : DomainContract {
    override val screen: ScreenInfo = object : ScreenInfo {
        override val screenTitle = "Rewards"
        override val screenName = "rewards"
    }
}
