/*
 * Drives the home screen's UI state. At creation it loads and sorts the widgets into one state
 * flow. It also builds a banner from membership status combined with refresh requests. A counter
 * of Hidden events switches the loading flag. Banner events arrive through handleEvent, which
 * either launches a coroutine (widget refresh, banner re-evaluation, counter increment) or calls
 * the navigator directly. Every change goes through updateState on the flow that createState
 * returns.
 */
package home.di

import app.banner.BannerAnalytics
import app.chip.SnackbarType
import app.config.ResourceIdsPrimary
import app.core.mvp.SignOutInProgressChecker
import app.di.presenters.ScreenTracker
import app.membership4.HomeWidgetSorter
import app.membership4.MembershipStatusProvider
import app.membership4.RewardsState
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import androidx.compose.material.SnackbarDuration
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import navigation2.ScreenEntryProvider
import home.di.UiState.BannerState
import analytics5.StringResolver

class HomeViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val homeWidgetsHolder: HomeWidgets,
    private val filterAndSortHomeWidgetUseCase: HomeWidgetSorter,
    private val homeScreenAnalytics: ScreenTracker,
    private val coreNavigator: CoreNavigator,
    private val resourceProvider: StringResolver,
    private val bannerAnalytics: BannerAnalytics,
    private val getHomeBannerStateUseCase: MembershipStatusProvider,
    signOutInProgressChecker: SignOutInProgressChecker
) : BannerViewModel(signOutInProgressChecker) {

    companion object {
        /**
         * Starts with loading on and no banner. Loading stays on until the Hidden count equals the
         * widget count.
         */
        fun initialState() = UiState(
            isLoading = true,
            widgets = emptyList(),
            bannerState = null
        )
    }

    /**
     * createState returns this same instance, and refreshHomeWidgets reads the current widgets
     * back from it.
     */
    private val uiState = MutableStateFlow(initialState())
    /**
     * Has no replay, so an emission made before observeBannerState subscribes is lost. The banner
     * stays null until a Loading event emits after that point.
     */
    private val refreshRequests = MutableSharedFlow<Unit>()
    /**
     * Counts Hidden events since the last refresh, which resets it to zero.
     */
    private val clickCount = MutableStateFlow(0)

    init {
        launchWith(dispatcherProvider.main()) {
            loadWidgetsIntoState()
        }

        launchWith(dispatcherProvider.default()) {
            observeBannerState()
        }

        // Monitor widget loading based on click count
        launchWith(dispatcherProvider.main()) {
            // With 3 widgets, the third Hidden event makes count 3 and clears loading. A fourth
            // sets loading again. An empty widget list keeps loading on for every count.
            clickCount.collectLatest { count ->
                if (state.value.widgets.isNotEmpty() && count == state.value.widgets.size) { // Check if click count matches the number of widgets
                    updateState { it.copy(isLoading = false) }
                } else {
                    updateState { it.copy(isLoading = true) }
                }
            }
        }
    }

    override fun createState(): MutableStateFlow<UiState> {
        return uiState
    }

    override fun handleEvent(event: BannerStatus) {
        when (event) {
            BannerStatus.Error -> {
                // Runs a full refresh on the IO dispatcher, which also zeroes the click count.
                launchWith(dispatcherProvider.io()) { refreshHomeWidgets() }
            }

            BannerStatus.Loading -> {
                launchWith(dispatcherProvider.default()) {
                    // Each emission makes the combine in observeBannerState pair with the latest
                    // membership status and rebuild the banner.
                    refreshRequests.emit(Unit) // Re-evaluate the banner state
                    homeScreenAnalytics.trackScreenView("HOME")
                }
            }

            BannerStatus.Visible -> {
                coreNavigator.close()
            }

            BannerStatus.Empty -> {
                trackAndNavigateHome()
            }

            BannerStatus.Dismissed -> {
                coreNavigator.openScreenById("REWARDS")
            }

            BannerStatus.Hidden -> {
                launchWith(dispatcherProvider.main()) {
                    // Reads and then emits on the main dispatcher, the same dispatcher the counter
                    // collector runs on.
                    val newCount = clickCount.value + 1
                    clickCount.emit(newCount)
                }
            }
        }
    }

    /**
     * Returns null for Active, which clears the banner. The Guest action re-enters handleEvent as
     * Empty, which opens edit personal details. The Expired action re-enters as Dismissed, which
     * opens the rewards screen.
     */
    private fun createBannerState(bannerState: RewardsState): BannerState? {
        return when (bannerState) {
            RewardsState.Offline -> BannerState(
                message = resourceProvider.getString(ResourceIdsPrimary.offlineBannerMessage),
                type = SnackbarType.Empty,
                duration = SnackbarDuration.Indefinite
            )

            RewardsState.Guest -> BannerState(
                message = resourceProvider.getString(ResourceIdsPrimary.guestBannerMessage),
                type = SnackbarType.Action(
                    actionLabel = resourceProvider.getString(ResourceIdsPrimary.guestBannerAction),
                    action = { handleEvent(BannerStatus.Empty) }
                ),
                duration = SnackbarDuration.Indefinite
            )

            is RewardsState.Expired -> BannerState(
                message = resourceProvider.formatString(
                    ResourceIdsPrimary.expiredBannerMessage,
                    bannerState.date
                ),
                type = SnackbarType.Action(
                    actionLabel = resourceProvider.getString(ResourceIdsPrimary.expiredBannerAction),
                    action = { handleEvent(BannerStatus.Dismissed) }
                ),
                duration = SnackbarDuration.Indefinite
            )

            RewardsState.Active -> null
        }
    }

    private fun sameWidgetIds(
        oldWidgets: List<ScreenEntryProvider.ScreenEntry>,
        newWidgets: List<ScreenEntryProvider.ScreenEntry>
    ): Boolean {
        // The comparison is positional, so [a, b] against [b, a] counts as changed and the
        // reordered list replaces the state.
        if (oldWidgets.size != newWidgets.size) return false
        return oldWidgets.zip(newWidgets).all { (oldWidget, newWidget) ->
            // compare widget keys
            oldWidget.key == newWidget.key
        }
    }

    /**
     * Sorting runs on the IO dispatcher whatever dispatcher the caller is on.
     */
    private suspend fun filterAndSortWidgets(widgets: List<ScreenEntryProvider.ScreenEntry>) =
        withContext(dispatcherProvider.io()) {
            filterAndSortHomeWidgetUseCase.sortWidgets(widgets)
        }

    private suspend fun observeBannerState() {
        val membershipStatus = getHomeBannerStateUseCase.observeMembershipStatus()
        // The refresh value is discarded. Combine emits only once both flows have emitted, and
        // collectLatest drops a banner build that is still running when a newer status arrives.
        refreshRequests.combine(membershipStatus, { _, status -> status })
            .collectLatest { status ->
                val bannerState = createBannerState(status)
                updateState { it.copy(bannerState = bannerState) }
            }
    }

    private suspend fun refreshHomeWidgets() {
        resetClickCount()
        homeScreenAnalytics.trackScreenClick("HOME")
        val widgets = homeWidgetsHolder.widgets
        val sortedWidgets = filterAndSortWidgets(widgets)
        // Reads the list already in state so that unchanged keys skip the state update.
        val currentWidgets = createState().value.widgets
        // Update widgets if changed
        val targetWidgets = if (sameWidgetIds(currentWidgets, sortedWidgets)) {
            // Keeps the existing entry instances, and they still get prepare called on them below.
            currentWidgets
        } else {
            updateState { it.copy(widgets = sortedWidgets) }
            sortedWidgets
        }
        // Preload all widgets
        targetWidgets.forEach { it.prepare() }
    }

    private fun trackAndNavigateHome() {
        bannerAnalytics.onBannerClick()
        coreNavigator.openEditPersonalDetails()
    }

    private suspend fun resetClickCount() {
        clickCount.emit(0)
    }

    /**
     * Initial load with no key comparison and no prepare calls; those happen only in
     * refreshHomeWidgets.
     */
    private suspend fun loadWidgetsIntoState() {
        val widgets = homeWidgetsHolder.widgets
        val sorted = filterAndSortWidgets(widgets)
        updateState { it.copy(widgets = sorted) }
    }
}
