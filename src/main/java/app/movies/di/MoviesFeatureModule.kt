/*
 * Maps movies-feature interfaces to their concrete classes, so MoviesSubcomponent hands out the
 * implementation wherever the interface is requested. Each @Binds method has no body because
 * Dagger generates the delegation, so each implementation class must itself be constructible by
 * Dagger.
 */
package app.movies.di

import app.cinema.MoviesNavigator
import app.cinema.MoviesNavigatorImpl
import app.comparison2.LocationRepository
import app.comparison2.UserLocationRepository
import app.core2.LocationProvider
import app.core2.LocationProviderImpl
import app.core2.PermissionProvider
import app.core2.PermissionProviderImpl
import app.dalvavo.FilmShowtimesViewModelFactory
import app.dalvavo.ShowtimesViewModelFactory
import app.di.model.GeocoderLocationLookup
import app.di.model.UserLocationLookup
import app.movies.cinemas.CinemaListMvpView
import app.moviesearch.MovieSearchAnalytics
import app.moviesearch.MovieSearchTracker
import app.movies.cinemas.CinemaListPresenter
import app.tracking.membership.HomeCardsProvider
import app.tracking.membership.HomeCardsSource
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import movies.search.ui.BaseSearchViewModel
import movies.search.ui.SearchViewModel
import dagger.Module
import voucher.ClipboardVoucherCopier
import voucher.VoucherCopier

/**
 * Binds the movies screens' navigator, presenters and services to their classes.
 */
@Module
internal interface MoviesFeatureModule {
    @Binds fun bindMoviesNavigator(impl: MoviesNavigatorImpl): MoviesNavigator
    @Binds fun bindPermissionProvider(impl: PermissionProviderImpl): PermissionProvider
    @Binds fun bindLocationProvider(impl: LocationProviderImpl): LocationProvider
    @Binds fun bindVoucherCopier(impl: ClipboardVoucherCopier): VoucherCopier
    @Binds fun bindUserLocationRepository(impl: LocationRepository): UserLocationRepository
    @Binds fun bindUserLocationLookup(impl: GeocoderLocationLookup): UserLocationLookup
    /**
     * Requests for CinemaListMvpView receive the presenter class, so anything injecting that view
     * type gets a CinemaListPresenter.
     */
    @Binds fun bindCinemaListMvpView(impl: CinemaListPresenter): CinemaListMvpView
    /**
     * Supplies the HomeCardsSource that HomeViewModelFactory takes as its home cards dependency.
     */
    @Binds fun bindHomeCardsSource(impl: HomeCardsProvider): HomeCardsSource
    @Binds fun bindShowtimesViewModelFactory(impl: FilmShowtimesViewModelFactory): ShowtimesViewModelFactory
    /**
     * Adds SearchViewModel to the multibound ViewModel map under the BaseSearchViewModel key, so
     * lookups must use the base class; a second entry with the same key would fail the Dagger
     * build.
     */
    @Binds @IntoMap @ViewModelKey(BaseSearchViewModel::class) fun bindSearchViewModel(impl: SearchViewModel): ViewModel
    @Binds fun bindMovieSearchAnalytics(impl: MovieSearchTracker): MovieSearchAnalytics
}
