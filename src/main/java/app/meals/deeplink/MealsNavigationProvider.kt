/*
 * Exposes the meals deep-link feature and reward route groups through dagger Lazy handles, so each
 * is created only when its getter is first read, and supplies no screen entries of its own.
 */
package app.meals.deeplink

import app.core.wiring.FeatureUiContracts
import app.geo.get
import dagger.Lazy
import javax.inject.Inject
import navigation2.EmptyScreenEntryProvider

class MealsNavigationProvider @Inject constructor(
    private val navigationUiContract: Lazy<MealsDeepLinkFeature>,
    private val rewardsUiContract: Lazy<MealsRewardsUiProvider>,
) : FeatureUiContracts {

    override val screenEntryProvider get() = EmptyScreenEntryProvider

    override val navigation: MealsDeepLinkFeature get() = navigationUiContract.get()

    override val routeGroups: MealsRewardsUiProvider get() = rewardsUiContract.get()
}
