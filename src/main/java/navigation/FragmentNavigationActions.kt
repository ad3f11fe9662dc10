/*
 * Implements the navigation actions for one fragment. Settings, home and preferences go through
 * the fragment's NavController by destination id, and offer details goes through a deep-link URI.
 * The two reward entries look up a route and then call the injected CoreNavigator. Every
 * CoreNavigator member not overridden here is forwarded to that same injected instance by
 * delegation.
 */
package navigation

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.wiring.UiContractsHolder
import app.navigation2.CoreNavigator
import javax.inject.Inject
import rewards.R

class FragmentNavigationActions @Inject constructor(
    private val fragment: Fragment,
    private val coreNavigator: CoreNavigator,
    private val uiContractCollectionProvider: UiContractsHolder
) : NavigationActions, CoreNavigator by coreNavigator {

    override fun openSettings(args: Bundle) {
        fragment.findNavController().navigate(R.id.settings, args)
    }

    override fun openEventDetails(args: Bundle) {
        // Takes the first entry in the registry's firstRoutes whose productId equals
        // R.id.rewardProduct and passes its rewardNavigator to openRewards; if no entry matches,
        // nothing happens.
        uiContractCollectionProvider.registry.extensionProvider.firstRoutes
            .find { it.productId == R.id.rewardProduct }
            ?.let { coreNavigator.openRewards(it.rewardNavigator) }
    }

    override fun openHome() {
        fragment.findNavController().navigate(R.id.home)
    }

    override fun openOfferDetails() {
        val uri = Uri.parse("exampleapp://meals/offerdetails")
        // Navigates by deep-link URI rather than by destination id, so the NavController's graph
        // must hold a destination matching this URI, or navigate throws.
        fragment.findNavController().navigate(uri)
    }

    override fun openEventPhaseDetail() {
        // Same lookup as openEventDetails, but calls openRewardCustomer instead of openRewards.
        uiContractCollectionProvider.registry.extensionProvider.firstRoutes
            .find { it.productId == R.id.rewardProduct }
            ?.let { coreNavigator.openRewardCustomer(it.rewardNavigator) }
    }

    override fun openPreferences(args: Bundle) {
        fragment.findNavController().navigate(R.id.preferences, args)
    }
}
