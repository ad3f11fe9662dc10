/*
 * Acts as a FeatureProvider whose navigation is the fixed DefaultAppLauncher and whose two
 * providers come from Dagger Lazy holders.
 */
package app.di.lazy

import app.di.singleton.HomeScreenItemProvider
import app.geo.get
import app.home2.HomeCardProvider
import dagger.Lazy
import javax.inject.Inject
import navigation2.DefaultAppLauncher
import navigation2.FeatureProvider

class HomeContentProvider @Inject constructor(
    private val carHomeUiContract: Lazy<HomeScreenItemProvider>,
    private val previousQuotesListUiContract: Lazy<HomeCardProvider>,
) : FeatureProvider {
    override val navigation get() = DefaultAppLauncher

    /**
     * Lazy.get creates the provider on first access and returns the same instance on later reads.
     */
    override val entryProvider get() = previousQuotesListUiContract.get()

    /**
     * Backed by carHomeUiContract, while entryProvider reads the other holder.
     */
    override val screenEntryProvider get() = carHomeUiContract.get()

}
