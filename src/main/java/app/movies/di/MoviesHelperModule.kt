/*
 * Maps the movies screens' analytics and event-tracking interfaces to their implementations for
 * MoviesSubcomponent. Consumers such as HomeViewModelFactory depend only on the interfaces, so
 * swapping a tracker means changing one binding here.
 */
package app.movies.di

import app.cinema.tracking.CinemaDetailsEventTracker
import app.cinema.tracking.CinemaDetailsListener
import app.cinema.tracking.CinemaShowtimesEventTracker
import app.cinema.tracking.CinemaShowtimesListener
import app.cinema.tracking.FavouriteCinemasEventTracker
import app.cinema.tracking.FavouriteCinemasListener
import app.dispatch.VoucherCallbacksImpl
import app.dispatch.VoucherScreenCallbacks
import app.movies.MoviesHomeAnalytics
import app.movies.MoviesHomeAnalyticsImpl
import app.movies.tracking.FilmDetailsTrackerImpl
import app.movies.tracking.FilmDetailsTracking
import app.movies.tracking.GalleryTrackerImpl
import app.movies.tracking.GalleryTracking
import app.pelnefen.analytics.AgeGateAnalytics
import app.pelnefen.analytics.AgeGateAnalyticsImpl
import app.tracking.SwrveVideoAnalytics
import app.tracking.VideoAnalytics
import dagger.Binds
import dagger.Module
import movies.analytics.MoviesAnalyticsTracker
import movies.analytics.MoviesAnalyticsTrackerImpl

/**
 * Binds the movies screens' analytics and trackers to their classes.
 */
@Module
interface MoviesHelperModule {
    /**
     * Provides the MoviesAnalyticsTracker that HomeViewModelFactory passes into
     * MoviesHomeViewModel.
     */
    @Binds fun bindMoviesAnalyticsTracker(impl: MoviesAnalyticsTrackerImpl): MoviesAnalyticsTracker
    /**
     * Provides the MoviesHomeAnalytics that HomeViewModelFactory passes through as its home cards
     * analytics.
     */
    @Binds fun bindMoviesHomeAnalytics(impl: MoviesHomeAnalyticsImpl): MoviesHomeAnalytics
    @Binds fun bindAgeGateAnalytics(impl: AgeGateAnalyticsImpl): AgeGateAnalytics
    /**
     * The three cinema listener types resolve to event tracker classes, so screens that depend on
     * a listener interface receive the matching tracker.
     */
    @Binds fun bindCinemaShowtimesListener(impl: CinemaShowtimesEventTracker): CinemaShowtimesListener
    @Binds fun bindCinemaDetailsListener(impl: CinemaDetailsEventTracker): CinemaDetailsListener
    @Binds fun bindFavouriteCinemasListener(impl: FavouriteCinemasEventTracker): FavouriteCinemasListener
    @Binds fun bindVoucherScreenCallbacks(impl: VoucherCallbacksImpl): VoucherScreenCallbacks
    @Binds fun bindFilmDetailsTracking(impl: FilmDetailsTrackerImpl): FilmDetailsTracking
    @Binds fun bindGalleryTracking(impl: GalleryTrackerImpl): GalleryTracking
    /**
     * VideoAnalytics resolves to SwrveVideoAnalytics; any other VideoAnalytics binding in this
     * graph makes Dagger report a duplicate.
     */
    @Binds fun bindVideoAnalytics(impl: SwrveVideoAnalytics): VideoAnalytics
}
