/*
 * Keeps the rewards screen's UiState in a MutableStateFlow and turns each UiAction into analytics
 * calls and navigation. Page selection takes a separate path. OnPageSelected pushes the page into
 * selectedPageFlow, and a collector started in init debounces it and then records the page in the
 * state. Coffee access goes through restrictedAreaNavigationGuard before any reward route is
 * opened.
 */
package app.reward

import androidx.lifecycle.viewModelScope
import analytics5.StringResolver
import app.core.mvp.SignOutInProgressChecker
import app.core.wiring.UiContractsHolder
import app.events.ProductPurchaseNavigator
import app.faq.model.FaqLink
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import rewards.tracking.Analytics
import rewardtype.RewardType

class RewardsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val resourceProvider: StringResolver,
    private val analytics: Analytics,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val navigator: CoreNavigator
) : UiStateViewModel(signOutInProgressChecker) {

    private val stateFlow: MutableStateFlow<UiState> = MutableStateFlow(initialState())

    /**
     * The initial value is Movies, so it matches initialState. Because a StateFlow replays its
     * value, the collector tracks Movies once about 100 ms after start. Selecting the page that is
     * already held emits nothing.
     */
    private val selectedPageFlow: MutableStateFlow<UiState.Page> = MutableStateFlow(UiState.Page.Movies)

    init {
        launchWith(dispatcherProvider.default()) {
            collectPageChanges()
        }
    }

    override fun createState() = stateFlow

    override fun handleEvent(event: UiAction) {
        when (event) {
            UiAction.Refresh -> {
                analytics.trackDineOutClick()
                navigator.openScreenById("MEALS")
            }

            // FullTermsClicked is the only action that wraps its analytics and navigation in
            // launchWith on the main dispatcher. Every other branch calls them directly.
            UiAction.FullTermsClicked -> {
                launchWith(dispatcherProvider.main()) {
                    analytics.trackTsAndCsClick()
                    navigator.openWebLink(CoreNavigator.WebLinkType.REWARDS_TERMS_AND_CONDITIONS)
                }
            }

            UiAction.Close -> {
                openPizzaDeliveryLink()
            }

            UiAction.QualifyingProductClicked -> {
                analytics.trackQualifyingProductClick()
                navigator.openWebLink(CoreNavigator.WebLinkType.QUALIFYING_PRODUCT)
            }

            is UiAction.OnPageSelected -> selectedPageFlow.tryEmit(event.selectedPage)

            // Reads the page held in state, which collectPageChanges updates only after the
            // debounce.
            UiAction.Load -> analytics.trackScreenView(pageLabel(state.value.currentPage))

            UiAction.GetHelpClicked -> {
                analytics.trackHelpCentreClick()
                navigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "DX48")
            }

            UiAction.GetDiscountCodeClicked -> {
                analytics.trackGetCodeClick()
                checkCoffeeAccess()
            }

            UiAction.Back -> {
                analytics.trackMoviesClick()
                navigator.openScreenById("MOVIES")
            }
        }
    }

    /**
     * Produces one tab title for each Page value, in enum declaration order, resolved through
     * resourceProvider.
     */
    private fun initialState() = UiState(
        initialPage = UiState.Page.Movies,
        currentPage = UiState.Page.Movies,
        tabRowTitles = UiState.Page.values().map { page -> resourceProvider.getString(page.titleRes) },
    )

    /**
     *   Notes: Titles added as analytics value.
     */
    private fun pageLabel(page: UiState.Page) = when (page) {
        // The when is exhaustive over Page, so adding a Page value will not compile until it has a
        // label here.
        UiState.Page.Movies -> "Movies"
        UiState.Page.Meals -> "Meals"
        UiState.Page.ElsaRen -> "Coffee"
    }

    /**
     * Passes the ElsaRen category with a destination lambda. The lambda opens the first route
     * contract whose productId is ElsaRen. If no contract matches, the let is skipped and nothing
     * opens.
     */
    private fun checkCoffeeAccess() {
        viewModelScope.launch(dispatcherProvider.main()) {
            restrictedAreaNavigationGuard.navigateIfAllowed(
                PartnerCategory.ElsaRen,
                destination = {
                    uiContractCollectionProvider.registry.extensionProvider.firstRoutes.find { contract ->
                        contract.productId == RewardType.ElsaRen
                    }?.let { rewardContract ->
                        navigator.openRewards(rewardContract.rewardNavigator)
                    }
                }
            )
        }
    }

    private suspend fun collectPageChanges() {
        // debounce passes only the last page of a quick burst. For example, Meals and then ElsaRen
        // selected 50 ms apart yields a single "Coffee" product click and screen view.
        selectedPageFlow.debounce(100L).collectLatest { currentPage ->
            analytics.trackProductClick(pageLabel(currentPage))
            analytics.trackScreenView(pageLabel(currentPage))
            // copy changes only currentPage and keeps initialPage and tabRowTitles.
            updateState { currentState ->
                currentState.copy(currentPage = currentPage)
            }
        }
    }

    private fun openPizzaDeliveryLink() {
        analytics.trackPizzaDeliveryClick()
        // Wraps PIZZA_DELIVERY_DEEP_LINK in a FaqLink.OnlyDeepLink and hands it to the navigator's
        // generic click handler.
        navigator.onClick(FaqLink.OnlyDeepLink(null, PIZZA_DELIVERY_DEEP_LINK, ""))
    }

    private companion object {
        const val PIZZA_DELIVERY_DEEP_LINK = "exampleapp://meals.example/pizzadelivery"
    }
}
