/*
 * Puts one singleton DomainAndUiContracts into the Int-keyed contracts map. It pairs the rewards
 * domain contract with NavigationComponent.
 */
package app.navigation

import app.contract.DomainAndUiContracts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

/**
 * The rewards contracts under key 11, between compare (10) and account (13).
 */
@Module
class RewardsContractsModule {
    @Provides
    @Singleton
    @IntoMap @IntKey(11)
    fun provideRewardsContracts(
        domainContract: RewardsDomainContract,
        uiContract: NavigationComponent
    ): DomainAndUiContracts = DomainAndUiContracts(domainContract, uiContract)
}
