package app.elsaren.di

import app.meals.BaseRewardsViewModel
import app.meals.RewardsViewModel
import app.rewards.coffeeoffer.CoffeeOfferDetailsEvents
import app.rewards.coffeeoffer.CoffeeOfferDetailsEventsImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the offer details view model the fragment injects, and its analytics.
 */
@Module
interface ElsaRenOfferDetailsModule {
    @Binds
    fun bindViewModel(impl: RewardsViewModel): BaseRewardsViewModel

    @Binds
    fun bindAnalytics(impl: CoffeeOfferDetailsEventsImpl): CoffeeOfferDetailsEvents
}
