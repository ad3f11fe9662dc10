package app.di.factories3

import app.geo.resolve
import navigation2.FeatureEntryProvider
import navigation2.FeatureProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * Each contract is injected as a dagger Lazy and resolved in its accessor, so none is built at
 * injection time.
 */
class UiContractProvider @Inject constructor(
    private val navigationUiContract: Lazy<NavigationUiProvider>,
    private val homeUiContract: Lazy<HomeUiContract>,
    private val compareUiContract: Lazy<CompareUiContract>,
) : FeatureProvider {
        override fun navigation(): NavigationUiProvider = resolve(navigationUiContract)

    override fun entryProvider(): FeatureEntryProvider = resolve(compareUiContract)

    override fun screenEntryProvider(): HomeUiContract = resolve(homeUiContract)
}
