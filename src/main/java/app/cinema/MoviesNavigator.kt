/*
 * Declares the movie-feature navigation contract on top of CoreNavigator, so one object offers
 * both general and movie-specific navigation. Callers pass film, cinema or video identifiers, and
 * several methods also take an age rating or a shouldCheckAge flag so the destination can be age
 * gated. WebLinkType lists the external links that openWebLink accepts.
 */
package app.cinema

import app.navigation2.CoreNavigator

interface MoviesNavigator : CoreNavigator {
    fun openMovieDetails(filmId: String, shouldCheckAge: Boolean)

    fun openFilmOrTrailer(filmId: String, trailerUri: String?)

    fun openNearestCinemas()

    fun openMovieShowtimes(filmId: String, shouldCheckAge: Boolean)

    fun playVideoWithAgeCheck(
        videoUri: String,
        ageRating: String?,
        filmId: String,
        filmName: String,
        filmGenre: String?
    )

    fun openCinemaShowtimes(cinemaId: String)

    fun openVideoPlayer(filename: String)

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun openMoviesMembership()

    fun openWebLink(webLinkType: WebLinkType, maskCode: String?)

    fun openFilmShowtimes(filmId: String)

    fun openCinemaDetails(cinemaId: String)

    fun openSearch()

    fun openMovieDetailsWithAgeCheck(filmId: String, ageRating: String?)

    fun handleError(throwable: Throwable)

    enum class WebLinkType {
        MOVIES_HOMEPAGE_CINEMA_SHOWTIMES_NON_MEMBER,
        CREATE_ACCOUNT_SIGN_IN,
        GET_A_QUOTE_HOME,
        GET_A_QUOTE_EXPIRED_MEMBERSHIP,
        CLAIM_MEMBERSHIP_FANCY_TWO_FOR_ONE,
        FIND_OUT_MORE_HOME,
        FIND_OUT_MORE_FANCY_TWO_FOR_ONE,
        CLAIM_A_NEW_REWARD_EXPIRED_MEMBERSHIP,
        HELP_AND_SUPPORT
    }
}
