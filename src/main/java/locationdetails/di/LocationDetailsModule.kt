package locationdetails.di

import app.providers.settings.LocationDetailsActions
import app.providers.settings.LocationDetailsAnalytics
import dagger.Binds
import dagger.Module
import meals.location.LocationSelectionPresenter
import meals.location.LocationSelectionPresenterImpl

/**
 * Binds the location details presenter and its analytics for the subcomponent that lists this module.
 */
@Module
internal interface LocationDetailsModule {
    @Binds
    fun bindPresenter(impl: LocationSelectionPresenterImpl): LocationSelectionPresenter

    @Binds
    fun bindAnalytics(impl: LocationDetailsAnalytics): LocationDetailsActions
}
