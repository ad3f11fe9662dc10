/*
 * Implements MoviesNavigator by starting the matching activity through intents built from the host
 * activity. Any CoreNavigator call it does not override is forwarded to the wrapped coreNavigator.
 * Age-checked playback goes through checkAgeThen: a rating the age-gate checker flags sends the
 * user to the age-gate screen with the film and trailer, and otherwise the player starts directly.
 * Membership access goes through ProductPurchaseNavigator, web links through WebLinkLabelResolver,
 * and errors become a location or generic error screen on coreNavigator.
 */
package app.cinema

import android.app.Activity
import app.account4.AccountTypeProvider
import app.account4.AgeGateChecker
import app.events.ProductPurchaseNavigator
import app.model.category.PartnerCategory
import app.movies.session.MoviesContract
import com.talmetec.core.domain.exceptions.LocationDisabledException
import com.talmetec.movies.feature.belsatec.BelsaTecActivity
import com.talmetec.movies.feature.filmdetails.MovieDetailsActivity
import com.talmetec.movies.feature.vellenix.VelleNixActivity
import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity
import com.talmetec.movies.feature.search.SearchActivity
import com.talmetec.movies.feature.showtimes.cinema.CinemaShowtimesActivity
import com.talmetec.movies.feature.showtimes.film.MovieShowTimesActivity
import com.talmetec.movies.views.activities.pelnefen.PelneFenActivity
import com.talmetec.movies.views.activities.video.VideoPlayerActivity
import javax.inject.Inject
import app.navigation2.CoreNavigator

internal class MoviesNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val ageGateInteractor: AgeGateChecker,
    private val coreNavigator: CoreNavigator
) : MoviesNavigator, CoreNavigator by coreNavigator {

    /**
     * Built on first use, so it is only created once a membership entry is opened.
     */
    private val membershipGate by lazy {
        ProductPurchaseNavigator(coreNavigator, getAccountTypeUseCase)
    }

    /**
     * Also lazy, and it shares this navigator's activity and coreNavigator.
     */
    private val webLinkResolver by lazy {
        WebLinkLabelResolver(activity, coreNavigator)
    }

    private fun startAgeGate(ageRating: String, filmId: String, trailerURI: String) {
        activity.startActivity(
            PelneFenActivity.createIntent(
                activity,
                ageRating,
                filmId,
                trailerURI
            )
        )
    }
    /**
     * Runs destinationFunction only when no age gate is needed, and a null rating always skips the
     * gate.
     */
    private fun checkAgeThen(
        filmId: String,
        ageRating: String?,
        trailerUri: String,
        destinationFunction: () -> Unit
    ) {
        // blockingGet waits on the calling thread for the checker's answer. For example, when the
        // checker flags the rating, the age-gate screen starts with this film and trailer, and the
        // destination is never run from here.
        if (ageRating != null && ageGateInteractor.shouldShowAgeGate(ageRating).blockingGet()) {
            startAgeGate(ageRating, filmId, trailerUri)
            return
        }
        destinationFunction()
    }
    private fun launchVideoPlayer(
        videoUri: String,
        filmId: String,
        filmName: String,
        filmGenre: String?
    ) {
        val intent = VideoPlayerActivity.createTrailerIntent(
            context = activity,
            videoUri = videoUri,
            filmId = filmId,
            filmName = filmName,
            filmGenre = filmGenre
        )
        activity.startActivity(intent)
    }
    override fun openMovieDetails(filmId: String, shouldCheckAge: Boolean) {
        activity.startActivity(MovieDetailsActivity.createIntent(activity, filmId, shouldCheckAge))
    }
    /**
     * With a trailer, the player opens straight away without an age check. Without one, the
     * details screen opens with shouldCheckAge set to false.
     */
    override fun openFilmOrTrailer(filmId: String, trailerUri: String?) {
        if (trailerUri != null) {
            // Name and genre are not known here, so the literal "unknown" is passed for both.
            launchVideoPlayer(trailerUri, filmId, "unknown", "unknown")
        } else {
            openMovieDetails(filmId, false)
        }
    }
    override fun openNearestCinemas() {
        activity.startActivity(NearestCinemasActivity.createIntent(activity))
    }
    override fun openMovieShowtimes(filmId: String, shouldCheckAge: Boolean) {
        activity.startActivity(MovieShowTimesActivity.createIntent(activity, filmId, shouldCheckAge))
    }
    override fun playVideoWithAgeCheck(
        videoUri: String,
        ageRating: String?,
        filmId: String,
        filmName: String,
        filmGenre: String?
    ) {
        checkAgeThen(filmId, ageRating, videoUri.toString()) {
            launchVideoPlayer(videoUri, filmId, filmName, filmGenre)
        }
    }
    override fun openCinemaShowtimes(cinemaId: String) {
        activity.startActivity(CinemaShowtimesActivity.createIntent(activity, cinemaId))
    }
    override fun openVideoPlayer(filename: String) {
        activity.startActivity(VideoPlayerActivity.createIntent(activity, filename))
    }
    override suspend fun openMoviesMembership() {
        // navigateIfAllowed receives the Movies category, the lambda that starts the membership
        // screen, and MoviesContract, and it decides there whether the lambda runs.
        membershipGate.navigateIfAllowed(
            PartnerCategory.Movies,
            {
                activity.startActivity(VelleNixActivity.createIntent(activity))
            },
            MoviesContract
        )
    }

    override fun openWebLink(webLinkType: MoviesNavigator.WebLinkType, maskCode: String?) {
        webLinkResolver.openWebLinkExternal(webLinkType, maskCode)
    }
    override fun openFilmShowtimes(filmId: String) {
        openMovieShowtimes(filmId, shouldCheckAge = false)
    }
    override fun openCinemaDetails(cinemaId: String) {
        activity.startActivity(BelsaTecActivity.createIntent(activity, cinemaId))
    }
    override fun openSearch() {
        activity.startActivity(SearchActivity.getCallingIntent(activity))
    }
    /**
     * Requests the age check from the details screen through the true flag.
     */
    override fun openMovieDetailsWithAgeCheck(filmId: String, ageRating: String?) {
        openMovieDetails(filmId, true)
    }

    /**
     * LocationDisabledException gets its own error screen, and every other throwable falls back to
     * the generic error.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is LocationDisabledException -> {
                coreNavigator.showLocationDisabledError()
            }

            else -> {
                coreNavigator.showGenericError()
            }
        }
    }
}
