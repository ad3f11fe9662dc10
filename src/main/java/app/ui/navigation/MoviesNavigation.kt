/*
 * Connects the movies feature to the app's deep-link handling. createDeepLinkGate builds a
 * MoviesDeepLinkHandler bound to one activity and intent, and resolveUrl turns a URL into an
 * ActivityRouter through a MoviesDeepLinkRegistry. The handler reads a ScreenDestination from the
 * intent's extras. It then opens a core screen, starts the rewards activity, or passes an id or
 * filename to a MoviesNavigator that is built on first need.
 */
package app.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talmetec.core.ui.feature.main.MainActivity
import app.cinema.MoviesNavigatorFactory
import app.cinema.MoviesNavigator
import app.firebase.tracking.FirebaseEventsTracker
import res.IdRes
import deeplink.MoviesDeepLinkRegistry
import deeplink.ScreenDestination
import app.deeplink2.DeepLinkParams
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.AppNavigation.DeepLinkAppState
import navigation2.DeepLinkGate
import app.navigation2.CoreNavigator
import javax.inject.Inject

/**
 * Contract between the main app and this feature.
 */
class MoviesNavigation @Inject constructor(
    private val navigatorFactory: MoviesNavigatorFactory,
) : AppNavigation {

    /**
     * Each call returns a new handler bound to the given activity, navigator and intent, so no
     * state carries over between intents.
     */
    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker,
    ): DeepLinkGate = MoviesDeepLinkHandler(
        activity = activity,
        coreNavigator = coreNavigator,
        intent = intent,
        moviesNavigatorFactory = navigatorFactory,
    )

    /**
     * Handles deep link.
     */
    class MoviesDeepLinkHandler(
        private val activity: Activity,
        private val coreNavigator: CoreNavigator,
        private val intent: Intent,
        private val moviesNavigatorFactory: MoviesNavigatorFactory,
    ) : DeepLinkGate {

        // Built only when an id- or filename-based link needs it, so HOME, VOUCHER_CODE and
        // FIND_OUT_MORE links never create a navigator; later uses reuse the same instance.
        private val moviesNavigator: MoviesNavigator by lazy {
            moviesNavigatorFactory.createNavigator(activity, coreNavigator)
        }

        // Recomputed on every read and never navigates: true only for a deep-link intent whose
        // DEEP_LINK_TYPE extra is HOME; a missing extra, another type or a non-deep-link intent
        // gives false.
        override val isEnabled: Boolean get() = handleDeepLinkData { type == ScreenDestination.HOME }

        // Declines during startup without reading the intent; otherwise navigation starts inside
        // this call, so true means it has already been started.
        override fun canOpen(deepLinkAppState: DeepLinkAppState): Boolean {
            return when (deepLinkAppState) {
                DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP -> false
                DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME -> {
                    handleDeepLinkData {
                        handleDeepLinkType(this)
                    }
                }
            }
        }

        // With no else branch, the when must cover every ScreenDestination value. HOME,
        // VOUCHER_CODE and FIND_OUT_MORE always return true, while the other branches return false
        // when their parameter is missing.
        private fun handleDeepLinkType(deepLinkData: DeepLinkParams<ScreenDestination>): Boolean {
            return when (deepLinkData.type) {
                ScreenDestination.HOME -> {
                    coreNavigator.openScreenById("MOVIES")
                    true
                }
                ScreenDestination.FILM_DETAILS -> handleFilmDetailsLink(deepLinkData)
                ScreenDestination.FILM_SHOW_TIMES -> handleFilmShowtimesLink(deepLinkData)
                ScreenDestination.CINEMA_DETAILS -> handleCinemaDetailsLink(deepLinkData)
                ScreenDestination.CINEMA_SHOW_TIMES -> handleCinemaShowTimesLink(deepLinkData)
                ScreenDestination.CAMPAIGN_VIDEOS -> handleFilenameLink(deepLinkData)
                ScreenDestination.VOUCHER_CODE -> {
                    openRewardsVoucher(activity)
                    true
                }
                ScreenDestination.FIND_OUT_MORE -> {
                    coreNavigator.openProductPage(IdRes.movies)
                    true
                }
            }
        }

        // A missing movie-id gives false and opens nothing; otherwise the result is true unless
        // openMovieDetails yields null.
        private fun handleFilmDetailsLink(deepLinkData: DeepLinkParams<ScreenDestination>): Boolean {
            return deepLinkData
                .getValue("movie-id")
                ?.let { id ->
                    moviesNavigator.openMovieDetails(id, true)
                }
                .let { it != null }
        }

        // Same pattern as the details link, also keyed on movie-id.
        private fun handleFilmShowtimesLink(deepLinkData: DeepLinkParams<ScreenDestination>): Boolean {
            return deepLinkData
                .getValue("movie-id")
                ?.let { id ->
                    moviesNavigator.openMovieShowtimes(id, true)
                }
                .let { it != null }
        }

        // Keyed on cinema-id; the navigator call takes only the id.
        private fun handleCinemaDetailsLink(deepLinkData: DeepLinkParams<ScreenDestination>): Boolean {
            return deepLinkData
                .getValue("cinema-id")
                ?.let { id -> moviesNavigator.openCinemaDetails(id) }
                .let { it != null }
        }

        private fun handleCinemaShowTimesLink(deepLinkData: DeepLinkParams<ScreenDestination>): Boolean {
            return deepLinkData
                .getValue("cinema-id")
                ?.let { id ->
                    moviesNavigator.openCinemaShowtimes(id)
                }
                .let { it != null }
        }

        // Campaign video links carry a filename, which is passed unchanged to the video player.
        private fun handleFilenameLink(deepLinkData: DeepLinkParams<ScreenDestination>): Boolean {
            return deepLinkData
                .getValue("filename")
                ?.let { filename -> moviesNavigator.openVideoPlayer(filename) }
                .let { it != null }
        }

        /**
         * Reads the deep link type from the intent and runs [func] on the resulting params.
         */
        private fun handleDeepLinkData(
            func: IntentDeepLinkParams<ScreenDestination>.() -> Boolean,
        ): Boolean {
            // Example: a deep-link intent with DEEP_LINK_TYPE FILM_DETAILS becomes
            // IntentDeepLinkParams(intent, FILM_DETAILS) and func runs on it; an extra of another
            // type fails the safe cast and yields false without calling func.
            return intent
                .takeIf { IntentDeepLinkParams.isDeepLink(it) }
                ?.getSerializableExtra("DEEP_LINK_TYPE")
                .let { it as? ScreenDestination }
                ?.let { IntentDeepLinkParams(intent, it) }
                ?.let(func)
                ?: false
        }

        // Both extras are set before startActivity, so they are part of the launch intent.
        private fun openRewardsVoucher(context: Context) {
            context.startActivity(MainActivity.newIntent(context, "REWARDS").apply {
                putExtra("REWARDS SHOW MOVIES", true)
                putExtra("SHOW VOUCHER", true)
            })
        }
    }

    /**
     * Creates a new registry on each call; the result may be null.
     */
    override fun resolveUrl(url: String): ActivityRouter? {
        return DeepLinkUtils.createHandler(
            url,
            MoviesDeepLinkRegistry(),
        )
    }
}
