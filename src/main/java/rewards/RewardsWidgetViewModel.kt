/*
 * Supplies the rewards launchpad's cards and routes taps on them. A load reads a remote toggle and
 * the card list on the computation dispatcher, drops the third card type when the toggle is off,
 * stores the list in the UI state and then emits a Unit event. One load starts from init, and
 * refresh() runs another. A click looks up the tapped card in the stored list and chooses
 * analytics and navigation by its type. The third type runs its tracking and guarded navigation in
 * a coroutine on the IO dispatcher.
 */
package rewards

import app.events.ProductPurchaseNavigator
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core.wiring.UiContractsHolder
import app.rewards.launchpad2.RewardsLaunchpadCard
import app.rewards.launchpad2.RewardsLaunchpadProvider
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import concurrency.DispatcherProvider
import app.model.category.PartnerCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.navigation2.CoreNavigator
import rewardtype.RewardType
import account.RemoteConfigProvider
import analytics.Analytics

class RewardsWidgetViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val analytics: Analytics,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val getCardItemsUseCase: RewardsLaunchpadProvider,
    private val configurationRepository: RemoteConfigProvider,
    signOutInProgressChecker: SignOutInProgressChecker
) : CardsViewModel(signOutInProgressChecker) {

    private val uiState = MutableStateFlow(createInitialState())
    /**
     * With replay 1, a collector that subscribes after a load finishes still receives the last
     * signal at once.
     */
    private val events = MutableSharedFlow<Unit>(replay = 1)

    init {
        launchWith(dispatcherProvider.computation()) {
            filterCardItems()
        }
    }

    override fun createState() = uiState

    override fun observeEvents() = events

    override suspend fun refresh() {
        filterCardItems()
    }

    override fun handleEvent(event: CardsUiEvent) {
        when (event) {
            is CardsUiEvent.CardClicked -> {
                onCardClicked(event.position)
            }
        }
    }

    /**
     * Switching dispatcher here moves the work off the caller's dispatcher for refresh() too, not
     * just for the launch from init.
     */
    private suspend fun filterCardItems() = withContext(dispatcherProvider.computation()) {
        val isElsaRenEnabled = configurationRepository.getToggleFlag("flag_caffe_nero").isEnabled

        val allItems = getCardItemsUseCase.getCards()
        // The Caffe Nero card is only shown while its flag is enabled.
        val cardItems = allItems
            .filter {
                // With the toggle off, cards of types First, Second and Third filter down to First
                // and Second; with it on, all three stay.
                if (!isElsaRenEnabled) {
                    it.type != RewardsLaunchpadCard.CardType.ThirdCardType
                } else {
                    true
                }
            }

        updateState { it.copy(cardsItems = cardItems.toImmutableList()) }
        // The event is emitted after the state update, so a collector reacting to it sees the new
        // list.
        events.emit(Unit)
    }

    private fun onCardClicked(position: Int) {
        // The position indexes the filtered list in the state, not the raw order from getCards().
        when (state.value.cardsItems[position].type) {
            RewardsLaunchpadCard.CardType.FirstCardType -> {
                analytics.trackMealsClicked()
                navigator.openScreenById("MEALS")
            }
            RewardsLaunchpadCard.CardType.SecondCardType -> {
                analytics.trackMoviesClicked()
                navigator.openScreenById("MOVIES")
            }
            RewardsLaunchpadCard.CardType.ThirdCardType -> {
                // This branch returns at once, and tracking and navigation happen later inside the
                // launched coroutine.
                launchWith(dispatcherProvider.io()) {
                    analytics.trackElsaRenClicked()
                    openElsaRenArea()
                }
            }
        }
    }

    private suspend fun openElsaRenArea() {
        // If no reward definition matches ElsaRen, the click does nothing beyond tracking.
        restrictedAreaNavigationGuard.navigateIfAllowed(PartnerCategory.ElsaRen, {
            // The lambda handed to the guard opens rewards with the navigator of the first route
            // whose productId is ElsaRen.
            uiContractCollectionProvider.registry
                .extensionProvider
                .firstRoutes
                .firstOrNull { it.productId == RewardType.ElsaRen }
                ?.let { navigator.openRewards(it.rewardNavigator) }
        })
    }

    companion object {
        /**
         * An empty list gives the state a value before the first load completes.
         */
        fun createInitialState() = CardsUiState(
            cardsItems = persistentListOf()
        )
    }
}
