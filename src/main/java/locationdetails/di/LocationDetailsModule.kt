package locationdetails.di

import dagger.Binds
import dagger.Module
import meals.location.LocationSelectionPresenter
import meals.location.LocationSelectionPresenterImpl

/**
 * Binds the location details presenter for the subcomponent that lists this module.
 */
@Module
interface LocationDetailsModule {
    @Binds
    fun bindPresenter(impl: LocationSelectionPresenterImpl): LocationSelectionPresenter
}
