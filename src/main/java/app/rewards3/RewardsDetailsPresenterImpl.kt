/*
 * Finds a rewards product definition by id, shows it on the attached screen, and connects the
 * screen's four click streams to analytics and navigation. presentProduct attaches the view first,
 * so the viewSafe calls in observeClicks reach that same view. The base presenter's
 * autoDisposeSubscribeObservable handles each subscription.
 */
package app.rewards3

import app.analytics.rewards.RewardsEvents
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.wiring.UiContractsHolder
import app.navigation2.CoreNavigator
import javax.inject.Inject

class RewardsDetailsPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val coreNavigator: CoreNavigator,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val analytics: RewardsEvents
) : MvpBasePresenter<RewardsDetailsScreen>(rxHelperFactory), RewardsDetailsPresenter {

    override fun presentProduct(view: RewardsDetailsScreen, productId: Int) {
        // This must run before observeClicks, which reads viewSafe rather than the view argument.
        attach2(view)
        // Compares productId with the integer id; the first match wins, and no match closes the
        // screen.
        val viewModel = uiContractCollectionProvider.registry.extensionProvider.thirdRoutes.find {
            it.productId == productId
        }

        if (viewModel != null) {
            // The CTA opens the product's screen id; events carry its analytics name.
            observeClicks(viewModel.productScreenId, viewModel.analyticsName)
            view.showProductDetails(viewModel)
            // The screen is tracked only when a definition was found, after its details are shown.
            analytics.trackScreen(viewModel.analyticsName)
        } else {
            view.close()
        }

    }

    /**
     * The second parameter receives the definition's analyticsName, not the integer product id.
     * Each handler tracks with it before it navigates or closes.
     */
    private fun observeClicks(screenId: String, productId: String) {
        viewSafe.ctaClicks().autoDisposeSubscribeObservable {
            analytics.trackGoTo(productId)
            coreNavigator.openScreenById(screenId)
        }
        viewSafe.termsClicks().autoDisposeSubscribeObservable {
            analytics.trackTsAndCs(productId)
            coreNavigator.openWebLink(CoreNavigator.WebLinkType.REWARDS_TERMS_AND_CONDITIONS)
        }
        viewSafe.helpClicks().autoDisposeSubscribeObservable {
            analytics.trackHelpCentre(productId)
            coreNavigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "DX48")
        }

        // closeClicks emits Any rather than Unit, but the handler ignores the value and closes the
        // screen.
        viewSafe.closeClicks().autoDisposeSubscribeObservable {
            analytics.trackCloseCta(productId)
            viewSafe.close()
        }
    }
}
