package app.elsaren.di

import app.meals.BaseRewardsViewModel
import app.meals.RewardsViewModel
import dagger.Binds
import dagger.Module

/**
 * Binds the offer details view model the fragment injects.
 */
@Module
interface ElsaRenOfferDetailsModule {
    @Binds
    fun bindViewModel(impl: RewardsViewModel): BaseRewardsViewModel
}
