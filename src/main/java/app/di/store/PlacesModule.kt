/*
 * Supplies the places search graph. The places repository is chosen from a remote toggle each time
 * one is requested. The nested bindings module maps the presenter and analytics interfaces to
 * their implementations.
 */
package app.di.store

import app.location.PlacesSearchRepository
import app.location.PlacesSearchRepositoryImpl
import app.di.factories4.PlacesQuery
import app.di.meals.PlacesPresenter
import app.di.meals.PlacesPresenterImpl
import app.places3.PlaceItem
import dagger.Binds
import di.cover.LocationAnalytics
import di.cover.LocationAnalyticsImpl
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import account.RemoteConfigProvider

@Module(includes = [PlacesModule.PlacesBindingsModule::class])
object PlacesModule {

    /**
     * When flag_places is off, Dagger still builds the real repository as an argument, but it is
     * discarded. A repository whose searches return empty lists is returned instead.
     */
    @Provides
    fun providePlacesRepository(
        configurationRepository: RemoteConfigProvider,
        repository: PlacesSearchRepositoryImpl
    ): PlacesSearchRepository =
        if (configurationRepository.isPlacesEnabled()) repository
        else EmptyPlacesRepository()

    private fun RemoteConfigProvider.isPlacesEnabled(): Boolean =
        getToggleFlag(key = "flag_places").isEnabled

    @Module
    internal interface PlacesBindingsModule {
        @Binds
        fun bindPresenter(impl: PlacesPresenterImpl): PlacesPresenter

        @Binds
        fun bindAnalytics(impl: LocationAnalyticsImpl): LocationAnalytics
    }

    /**
     * Succeeds with an empty list for any query, so callers see no results rather than an error.
     */
    private class EmptyPlacesRepository : PlacesSearchRepository {

        override fun search(query: PlacesQuery): Single<List<PlaceItem>> =
            Single.just(emptyList())
    }
}
