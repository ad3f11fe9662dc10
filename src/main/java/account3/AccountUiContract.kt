/*
 * Exposes the account feature to the UI layer with empty feature and screen entry providers, so
 * navigation is its only live part. AccountNavigation is injected behind dagger Lazy and fetched
 * through the getLazy extension when navigation is read.
 */
package account3

import app.geo.get as getLazy
import dagger.Lazy
import javax.inject.Inject
import navigation2.EmptyFeatureEntryProvider
import navigation2.EmptyScreenEntryProvider
import navigation2.FeatureEntryProvider
import navigation2.FeatureProvider

class AccountUiContract @Inject constructor(
    private val navigationUiContract: Lazy<AccountNavigation>
) : FeatureProvider {
    override val entryProvider: FeatureEntryProvider
        get() = EmptyFeatureEntryProvider

    override val screenEntryProvider: EmptyScreenEntryProvider
        get() = EmptyScreenEntryProvider

    override val navigation: AccountNavigation
        get() = navigationUiContract.getLazy()
}
