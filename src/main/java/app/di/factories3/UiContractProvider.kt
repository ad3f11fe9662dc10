/*
 * Exposes the three feature contracts through FeatureProvider, each wrapped in dagger Lazy so a
 * contract is built only on first access and the same instance is returned on later gets.
 */
package app.di.factories3

import app.geo.get
import navigation2.FeatureEntryProvider
import navigation2.FeatureProvider
import dagger.Lazy
import javax.inject.Inject

class UiContractProvider @Inject constructor(
    private val navigationUiContract: Lazy<NavigationUiProvider>,
    private val homeUiContract: Lazy<HomeUiContract>,
    private val compareUiContract: Lazy<CompareUiContract>,
) : FeatureProvider {
        override val navigation: NavigationUiProvider get() = navigationUiContract.get()

    override val entryProvider: FeatureEntryProvider get() = compareUiContract.get()

    override val screenEntryProvider: HomeUiContract get() = homeUiContract.get()
}
