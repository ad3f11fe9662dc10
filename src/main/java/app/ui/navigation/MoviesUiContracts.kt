/*
 * Exposes navigation and route groups through dagger Lazy handles, so MoviesNavigation and
 * RewardsUiContract are built on first access and then reused; the screen entry provider is the
 * shared empty one.
 */
package app.ui.navigation

import app.core.wiring.FeatureUiContracts
import app.geo.get
import dagger.Lazy
import navigation2.EmptyScreenEntryProvider
import javax.inject.Inject

/**
 * Contract between main app and the movies.
 */
class MoviesUiContracts @Inject constructor(
    private val navigationUiContract: Lazy<MoviesNavigation>,
    private val rewardsUiContract: Lazy<RewardsUiContract>,
    private val upgradeUiContract: Lazy<UpgradeUiContract>
) : FeatureUiContracts {

    override val screenEntryProvider get() = EmptyScreenEntryProvider
    
    override val navigation get() = navigationUiContract.get()
    
    override val routeGroups get() = rewardsUiContract.get()
}
