/*
 * Describes the movies reward to the rewards area as three single-entry arrays: a reward
 * definition with artwork, strings and navigation callbacks, a how-to definition, and a details
 * definition with four benefit entries. All three share IdRes.movies and the "MOVIES" key, the
 * same key the HOME deep link opens. Each getter builds new objects on every access, so callers
 * get a fresh instance on each read.
 */
package app.ui.navigation

import android.app.Activity
import app.cinema.MoviesNavigatorFactory
import app.core.wiring.RouteGroups
import app.movies.session.MoviesContract
import app.reward2.RewardDefinition
import app.rewards.howto.RewardDetailsHowToDefinition as RewardHowToDefinition
import res.DrawableRes
import res.IdRes
import res.StringRes
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import rewards.details.RewardDetailsDefinition
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Contract between main app and rewards UI.
 */
class RewardsUiContract @Inject constructor(
    private val navigatorFactory: MoviesNavigatorFactory
) : RouteGroups {

    /**
     * Arguments are positional, so their order must follow RewardDefinition's constructor; the
     * adjacent drawable arguments are easy to swap without notice.
     */
    override val firstRoutes: Array<RewardDefinition>
        get() = arrayOf(
            RewardDefinition(
                IdRes.movies,
                StringRes.moviesTitle,
                "MOVIES",
                "Movies",
                DrawableRes.moviesLogo,
                DrawableRes.moviesBanner,
                DrawableRes.moviesBannerSmall,
                StringRes.moviesShortTitle,
                DrawableRes.moviesBackground,
                DrawableRes.moviesLogo,
                DrawableRes.moviesIcon,
                MoviesContract,
                2,
                StringRes.revealCodeTitle,
                "RevealCode",
                object : RewardNavigator {
                    // Sends the user to the core claim-membership flow for this reward's id
                    // without building a movies navigator.
                    override fun navigateToRewards(activity: Activity, navigator: CoreNavigator) {
                        navigator.openClaimMembership(IdRes.movies)
                    }

                    override fun navigateToRewardsMember(activity: Activity, navigator: CoreNavigator) {
                        // runBlocking holds the calling thread until the block finishes, so this
                        // returns only after openMoviesMembership completes; a navigator is
                        // created on every call.
                        runBlocking {
                            navigatorFactory.createNavigator(activity, navigator).openMoviesMembership()
                        }
                    }
                })
        )

    override val secondRoutes: Array<RewardHowToDefinition>
        get() = arrayOf(
            RewardHowToDefinition(
                IdRes.movies,
                "Movies",
                StringRes.howToLabel,
                StringRes.howToTitle,
                DrawableRes.moviesHowToImage,
                StringRes.howToDescription,
                "MOVIES"
            )
        )

    /**
     * Holds one initiative with the banner image, a benefits description and four
     * title/description entries in list order.
     */
    override val thirdRoutes: Array<RewardDetailsDefinition>
        get() = arrayOf(
            RewardDetailsDefinition(
                IdRes.movies,
                StringRes.moviesTitle,
                "MOVIES",
                "Movies",
                DrawableRes.moviesLogo,
                null,
                listOf(
                    RewardDetailsDefinition.Initiative(
                        DrawableRes.moviesBanner,
                        null,
                        StringRes.benefitsDescription,
                        listOf(
                            RewardDetailsDefinition.Entry(
                                StringRes.benefitOneTitle,
                                StringRes.benefitOneDescription
                            ),
                            RewardDetailsDefinition.Entry(
                                StringRes.benefitTwoTitle,
                                StringRes.benefitTwoDescription
                            ),
                            RewardDetailsDefinition.Entry(
                                StringRes.benefitThreeTitle,
                                StringRes.benefitThreeDescription
                            ),
                            RewardDetailsDefinition.Entry(
                                StringRes.benefitFourTitle,
                                StringRes.benefitFourDescription
                            )
                        )
                    )
                )
            )
        )
}
