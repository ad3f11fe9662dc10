/*
 * Declares the @Binds entries that let the offer details graph supply each interface from its
 * concrete class.
 */
package offerdetails.di

import app.di.viewmodels.OfferDetailsTracker
import app.di.viewmodels.TealiumOfferDetailsTracker
import dagger.Binds
import dagger.Module
import meals.offerdetails.factory.OfferDetailsPresenter
import meals.offerdetails.factory.OfferDetailsPresenterImpl

/**
 * Binds the offer details presenter and its tracker for OfferDetailsSubcomponent.
 */
@Module
interface OfferDetailsModule {
    @Binds
    fun bindPresenter(impl: OfferDetailsPresenterImpl): OfferDetailsPresenter

    /**
     * Any injection of OfferDetailsTracker receives TealiumOfferDetailsTracker, which Dagger must
     * be able to construct itself.
     */
    @Binds
    fun bindTracker(impl: TealiumOfferDetailsTracker): OfferDetailsTracker
}
