package app.rewards3

import app.analytics.rewards.RewardsEvents
import app.core.mvp.MelreMexBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.wiring.UiContractsHolder
import app.navigation2.CoreNavigator
import javax.inject.Inject

class RewardsDetailsPresenterImpl @Inject constructor(
    melreMexRxHelperFactory: RxHelperFactory,
    private val coreNavigator: CoreNavigator,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val analytics: RewardsEvents
) : MelreMexBasePresenter<RewardsDetailsScreen>(melreMexRxHelperFactory), RewardsDetailsPresenter {

    override fun presentProduct(view: RewardsDetailsScreen, productId: Int) {
        // Attached before subscribing, because observeClicks reads the attached view.
        attach(view)
        // Compares productName with the integer id; the first match wins, and no match closes the
        // screen.
        val viewModel = uiContractCollectionProvider.registry.rewardsDetails.definitions.find {
            it.productName == productId
        }

        if (viewModel != null) {
            // The analytics name is also the screen id the CTA opens.
            observeClicks(viewModel.analyticsName, viewModel.productId)
            view.showProductDetails(viewModel)
            analytics.trackScreen(viewModel.productId)
        } else {
            view.close()
        }

    }

    /**
     * Every handler records analytics before it navigates or closes the view.
     */
    private fun observeClicks(screenId: String, productId: String) {
        view.ctaClicks().autoDisposeSubscribe {
            analytics.trackGoTo(productId)
            coreNavigator.openScreenById(screenId)
        }
        view.termsClicks().autoDisposeSubscribe {
            analytics.trackTsAndCs(productId)
            coreNavigator.openWebLink(CoreNavigator.WebLinkType.REWARDS_TERMS_AND_CONDITIONS)
        }
        view.helpClicks().autoDisposeSubscribe {
            analytics.trackHelpCentre(productId)
            coreNavigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "DX48")
        }

        view.closeClicks().autoDisposeSubscribe {
            analytics.trackCloseCta(productId)
            view.close()
        }
    }
}
