/*
 * Serves as the FeatureProvider for the home screen provider and the navigation contract, and
 * fetches each through a Dagger Lazy, so neither is built until its property is first read.
 */
package app.navigation

import dagger.Lazy
import navigation2.FeatureProvider
import javax.inject.Inject

class NavigationComponent @Inject constructor(
    private val navigationUiContract: Lazy<NavigationUiContract>,
    private val homeUiContract: Lazy<HomeScreenProvider>,
) :
    FeatureProvider {

    override val screenEntryProvider: HomeScreenProvider
        get() = homeUiContract.get()
    override val navigation: NavigationUiContract
        get() = navigationUiContract.get()
}
