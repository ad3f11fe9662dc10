/*
 * Declares the Dagger subcomponent that injects the movies screens. It merges six modules, two of
 * which (MoviesBaseModule and MoviesShowtimesModule) are empty, and it can also use its parent
 * component's bindings. Activities, fragments and one view call the matching inject method to have
 * their @Inject members filled. Two getters open child subcomponents.
 */
package app.movies.di

import melnorex.ActivityModule
import app.seldebex.NearestCinemasSubcomponent
import app.injection3.ShowTimesFragment
import com.talmetec.movies.feature.belsatec.BelsaTecActivity
import com.talmetec.movies.feature.favouritescinemas.FavouriteCinemasActivity
import com.talmetec.movies.feature.filmdetails.MovieDetailsActivity
import com.talmetec.movies.feature.home.ui.MoviesHomeFragment
import com.talmetec.movies.feature.search.SearchActivity
import com.talmetec.movies.feature.showtimes.cinema.CinemaShowtimesActivity
import com.talmetec.movies.feature.showtimes.film.MovieShowTimesActivity
import com.talmetec.movies.views.activities.pelnefen.PelneFenActivity
import com.talmetec.movies.views.activities.gallery.FilmGalleryActivity
import com.talmetec.movies.views.activities.video.VideoPlayerActivity
import com.talmetec.movies.views.components.age.PelneFenView
import core.feature.LegacyCoreFeatureModule
import cinema.showtimes.CinemaShowtimesFragment
import movies.membership.MoviesMembershipSubcomponent
import movies.search.ui.MoviesSearchFragment
import dagger.Subcomponent

/**
 * A type bound in more than one of these modules, or also in the parent, fails the Dagger build as
 * a duplicate binding.
 */
@Subcomponent(modules = [
    MoviesBaseModule::class,
    ActivityModule::class,
    LegacyCoreFeatureModule::class,
    MoviesHelperModule::class,
    MoviesFeatureModule::class,
    MoviesShowtimesModule::class
])
interface MoviesSubcomponent {

    fun injectSearch(activity: SearchActivity)

    fun injectMoviesHome(fragment: MoviesHomeFragment)

    fun injectPelneFen(activity: PelneFenActivity)

    fun injectMovieShowTimes(activity: MovieShowTimesActivity)

    fun injectMovieShowTimesFragment(movieShowTimesFragment: ShowTimesFragment)

    fun injectCinemaShowtimes(activity: CinemaShowtimesActivity)

    fun injectCinemaShowtimesFragment(cinemaShowtimesFragment: CinemaShowtimesFragment)

    fun injectCinemaDetails(activity: BelsaTecActivity)

    fun injectFavouriteCinemas(activity: FavouriteCinemasActivity)

    fun injectMoviesFragment(fragment: MoviesSearchFragment)

    fun injectMovieDetails(activity: MovieDetailsActivity)

    fun injectVideoPlayer(activity: VideoPlayerActivity)

    fun injectFilmGallery(activity: FilmGalleryActivity)

    fun injectPelneFenView(view: PelneFenView)

    /**
     * Each call returns a new child subcomponent that inherits all bindings available here.
     */
    fun getOffersComponent(): MoviesMembershipSubcomponent

    fun getMoviesComponent(): NearestCinemasSubcomponent
}
