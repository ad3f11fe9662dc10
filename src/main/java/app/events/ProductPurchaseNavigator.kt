/*
 * Gates a navigation action: the caller's destination runs only when a predicate passes, and
 * otherwise the core navigator opens the page for the given partner category.
 */
package app.events

import app.account4.AccountTypeProvider
import app.contract.ScreenInfo
import app.gson.AccessLevel
import app.model.category.PartnerCategory
import javax.inject.Inject
import app.navigation2.CoreNavigator

class ProductPurchaseNavigator @Inject constructor(
    private val coreNavigator: CoreNavigator,
    private val getAccountTypeUseCase: AccountTypeProvider
) {

    suspend fun navigateIfAllowed(
        type: PartnerCategory,
        destination: () -> Unit,
        product: ScreenInfo? = null,
        clientPredicate: (() -> Boolean)? = null
    ) {
        val accountType = getAccountTypeUseCase.getAccountType(product)
        val isClient = { accountType == AccessLevel.MEMBER }
        // A supplied clientPredicate replaces the MEMBER check, but the account type is still
        // fetched first.
        val predicate = clientPredicate ?: isClient

        if (predicate()) {
            destination()
        } else {
            coreNavigator.openPageType(type)
        }
    }
}
