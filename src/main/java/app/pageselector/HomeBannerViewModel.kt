/*
 * Builds and updates the page-selector screen state: toolbar and tab titles, which tab is
 * selected, a membership banner and a restaurant-update loading line. The init block fills in the
 * titles and starts two long-running collectors, one turning update-status transitions into
 * loading info and one turning membership status into a banner. Each later change goes through
 * updateState on the single uiState flow, which the base class obtains from createState. UI events
 * arrive in handleEvent, which tracks analytics and navigates, or triggers a banner refresh
 * through the private events flow.
 */
package app.pageselector

import androidx.lifecycle.SavedStateHandle
import app.banner.BannerAnalytics
import app.chip.SnackbarType
import app.config4.TextResIds
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.di.controller.MealsBannerParent
import app.events.ProductPurchaseNavigator
import app.meals.analytics.MealsHomeTracker
import app.meals.updates.MealsUpdateStatusNotifier as RestaurantsUpdateStatusUseCase
import app.meals2.MealsTrackingKey
import app.membership4.MembershipStatusProvider
import app.membership4.RewardsState
import app.restaurants.UpdateStatus
import com.talmetec.meals.ui.common.model.main.ServiceType
import androidx.compose.material.SnackbarDuration
import concurrency.DispatcherProvider
import app.model.category.PartnerCategory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import meals.navigation.MealsNavigator
import analytics5.StringResolver

class HomeBannerViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getRestaurantsUpdateStatusUseCase: RestaurantsUpdateStatusUseCase,
    private val getHomeBannerStateUseCase: MembershipStatusProvider,
    private val resourceProvider: StringResolver,
    private val navigator: MealsNavigator,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val analytics: MealsHomeTracker,
    private val bannerAnalytics: BannerAnalytics,
    signOutInProgressChecker: SignOutInProgressChecker,
    savedStateHandle: SavedStateHandle,
) : PageSelectorViewModel(signOutInProgressChecker) {

    /**
     * If the saved state has no "service_type" entry, the screen falls back to DINE_OUT and so
     * opens on the DineOut tab.
     */
    private val serviceType = savedStateHandle.get<ServiceType>("service_type") ?: ServiceType.DINE_OUT
    private val uiState = MutableStateFlow(createInitialState())
    /**
     * Has no replay, so an emit made while nothing is collecting is lost. Only OnRetry emits here.
     */
    private val events = MutableSharedFlow<Unit>()

    init {
        val toolbarTitle = resourceProvider.getString(TextResIds.toolbarTitle)
        // The titles are resolved in the order of SelectorPage.values(), so each title's list
        // index matches its page's ordinal.
        val tabRowTitles = PageSelectorUiState.SelectorPage.values().map { page ->
            resourceProvider.getString(page.titleRes)
        }
        updateState {
            it.copy(
                toolbarTitle = toolbarTitle,
                tabRowTitles = tabRowTitles,
            )
        }

        // The two collectors run in separate coroutines because each suspends for as long as its
        // flow lasts, so neither would reach the other if they were called in sequence.
        launchWith(dispatcherProvider.main()) {
            observeUpdateStatusFlow()
        }

        launchWith(dispatcherProvider.main()) {
            observeBannerState()
        }
    }

    override fun createState(): MutableStateFlow<PageSelectorUiState> {
        return uiState
    }

    override fun handleEvent(event: PageSelectorEvent) {
        when (event) {
            PageSelectorEvent.OnClose -> {
                analytics.trackBackClicked()
                navigator.close()
            }

            // Also reached when the guest banner's action is tapped, because that action sends
            // this event back through onUiEvent.
            PageSelectorEvent.OnBannerDismiss -> {
                bannerAnalytics.onBannerClick()
                navigator.openEditPersonalDetails()
            }

            // The emit comes before the tracking call, so the banner is re-published from the
            // latest membership status before the home view is tracked.
            PageSelectorEvent.OnRetry -> {
                launchWith(dispatcherProvider.main()) {
                    events.emit(Unit)
                    analytics.trackHomeViewed()
                }
            }

            PageSelectorEvent.OnNavigateUp -> {
                launchWith(dispatcherProvider.main()) {
                    checkRestrictedArea()
                }
            }

            is PageSelectorEvent.OnPageSelected -> updateState {
                it.copy(
                    currentPage = event.selectedPage,
                )
            }
        }
    }

    /**
     * Returns null for Expired and Active, which clears any banner being shown. Offline gets an
     * indefinite banner with no action, and Guest gets an indefinite banner with an action.
     */
    private fun createBannerState(bannerState: RewardsState): PageSelectorUiState.BannerState? {
        return when (bannerState) {
            RewardsState.Offline -> {
                PageSelectorUiState.BannerState(
                    message = resourceProvider.getString(TextResIds.OFFLINE_BANNER_MESSAGE),
                    type = SnackbarType.Empty,
                    duration = SnackbarDuration.Indefinite,
                )
            }

            RewardsState.Guest -> {
                PageSelectorUiState.BannerState(
                    message = resourceProvider.getString(TextResIds.GUEST_BANNER_MESSAGE),
                    type = SnackbarType.Action(
                        actionLabel = resourceProvider.getString(TextResIds.GUEST_BANNER_ACTION),
                        action = {
                            onUiEvent(PageSelectorEvent.OnBannerDismiss)
                        },
                    ),
                    duration = SnackbarDuration.Indefinite,
                )
            }
            is RewardsState.Expired, RewardsState.Active -> null
        }
    }

    /**
     * initialPage is always DineOut, while currentPage follows the saved service type. The titles
     * stay empty until init resolves them.
     */
    private fun createInitialState(): PageSelectorUiState {
        return PageSelectorUiState(
            toolbarTitle = "",
            initialPage = PageSelectorUiState.SelectorPage.DineOut,
            currentPage = getServiceType(),
            bannerState = null,
            tabRowTitles = emptyList(),
            loadingInfo = PageSelectorUiState.LoadingInfo.Idle,
        )
    }

    /**
     * Any service type other than DINE_OUT, including any added later, maps to PizzaDelivery.
     */
    private fun getServiceType(): PageSelectorUiState.SelectorPage {
        return if (serviceType == ServiceType.DINE_OUT) {
            PageSelectorUiState.SelectorPage.DineOut
        } else {
            PageSelectorUiState.SelectorPage.PizzaDelivery
        }
    }

    /**
     * combine emits only after both sources have emitted at least once. So no banner appears until
     * the first OnRetry, even if membership status is already available.
     */
    private suspend fun observeBannerState() {
        // The banner state is re-published every time a retry event is emitted.
        events
            .combine(
                getHomeBannerStateUseCase.observeMembershipStatus(),
            ) { _, membershipStatus -> membershipStatus }
            .collectLatest { bannerState ->
                val uiBannerState = createBannerState(bannerState)
                updateState { it.copy(bannerState = uiBannerState) }
            }
    }

    /**
     * Each emission is a before/after pair of update statuses, and only these three cases change
     * the loading info.
     */
    private suspend fun observeUpdateStatusFlow() {
        getRestaurantsUpdateStatusUseCase.observeStatusChanges(
            mealsBannerParent = MealsBannerParent.Loading,
        ).collectLatest { (before, after) ->
            when (before) {
                // While the earlier status was UPDATING, the "updating" message is shown, whatever
                // the new status is.
                UpdateStatus.UPDATING -> {
                    updateState {
                        it.copy(
                            loadingInfo = PageSelectorUiState.LoadingInfo.Active(
                                title = resourceProvider.getString(TextResIds.restaurantsUpdatingMessage),
                            ),
                        )
                    }
                }
                else -> {
                    // An IDLE to UPDATING pair shows the "updated" message for about one second
                    // and then returns to Idle.
                    if (before == UpdateStatus.IDLE && after == UpdateStatus.UPDATING) {
                        updateState {
                            it.copy(
                                loadingInfo = PageSelectorUiState.LoadingInfo.Active(
                                    title = resourceProvider.getString(TextResIds.restaurantsUpdatedMessage),
                                ),
                            )
                        }
                        // collectLatest cancels this block if a new pair arrives during the delay.
                        // In that case the Idle reset below is skipped, and the new pair decides
                        // the state.
                        delay(1000L)
                        updateState {
                            it.copy(loadingInfo = PageSelectorUiState.LoadingInfo.Idle)
                        }
                    } else {
                        updateState {
                            it.copy(
                                loadingInfo = PageSelectorUiState.LoadingInfo.Idle,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The click is tracked before the guard runs, so it is recorded even when navigation is not
     * allowed.
     */
    private suspend fun checkRestrictedArea() {
        analytics.trackMemberCardClicked()
        // Opening the cart is passed as a lambda, so it runs only if the guard invokes it for the
        // Meals category and the given product key.
        restrictedAreaNavigationGuard.navigateIfAllowed(
            PartnerCategory.Meals,
            destination = { navigator.openCart() },
            product = MealsTrackingKey,
        )
    }

    companion object
}
