package offerdetails.di

import dagger.Binds
import dagger.Module
import meals.offerdetails.factory.OfferDetailsPresenter
import meals.offerdetails.factory.OfferDetailsPresenterImpl

/**
 * Binds the offer details presenter for OfferDetailsSubcomponent.
 */
@Module
interface OfferDetailsModule {
    @Binds
    fun bindPresenter(impl: OfferDetailsPresenterImpl): OfferDetailsPresenter
}
