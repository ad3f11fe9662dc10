/*
 * Drives the rewards launchpad screen by turning user actions into analytics calls and navigation,
 * and by filling one HomeUiState flow with the user's state and the launchpad cards. On
 * construction it first checks saved-state flags to reopen a card, then starts loading the session
 * and the cards in a coroutine. Card clicks end in handleCardClick, whether they come from saved
 * flags or from a tapped list position. That method maps each card type to a tracked event and a
 * destination.
 */
package app.rewards.launchpad

import account.AuthRepository
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.events.ProductPurchaseNavigator
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator.WebLinkType
import app.rewards.analytics.RewardsLaunchpadAnalytics as RewardsAnalytics
import app.rewards.launchpad2.RewardsLaunchpadCard.CardType
import app.rewards.launchpad2.RewardsLaunchpadProvider
import app.rewards.ui.UserStateUiModelMapper
import kotlinx.collections.immutable.toImmutableList as asPersistentList
import kotlinx.collections.immutable.persistentListOf as emptyPersistentList
import com.talmetec.common.product.domain.repositories.UserRepository
import concurrency.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.NavigationActions

class RewardsLaunchpadViewModel(
    private val navigator: NavigationActions,
    private val userRepository: UserRepository,
    private val userSessionRepository: AuthRepository,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val analytics: RewardsAnalytics,
    private val dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
    private val userStateUiModelMapper: UserStateUiModelMapper,
    private val getRewardsLaunchpadCardItemsUseCase: RewardsLaunchpadProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseRewardsLaunchpadViewModel(signOutInProgressChecker) {

    /**
     * Starts as Loading with an empty card list, and loadUserState later fills both fields.
     */
    private val uiState = MutableStateFlow(createInitialState())

    /**
     * Saved-card navigation runs before loading starts and does not wait for it, because it needs
     * only the card type and the saved values.
     */
    init {
        handleSavedCardClick()
        loadUserState()
    }

    override fun createState(): MutableStateFlow<HomeUiState> {
        return uiState
    }

    override fun handleEvent(event: CardAction) {
        when (event) {
            CardAction.Back -> navigator.openHome()
            CardAction.Dismiss -> {
                analytics.trackDismissClicked()
                navigator.openAppStore()
            }
            CardAction.Load -> {
                analytics.trackLoadClicked()
            }
            CardAction.Pause -> {
                analytics.trackClaimCustomerClicked()
                navigator.openWebLink(WebLinkType.CLAIM_A_NEW_REWARD_CUSTOMER)
            }
            CardAction.Reload -> {
                analytics.trackReloadClicked()
                navigator.openEditPersonalDetails()
            }
            is CardAction.CardClicked -> handleCardClick(state.value.cardsItems[event.position].type)
            CardAction.Swipe -> navigator.openHomepage()
            CardAction.Tap -> {
                analytics.trackClaimMemberClicked()
                navigator.openWebLink(WebLinkType.CLAIM_A_NEW_REWARD_MEMBER)
            }
        }
    }

    /**
     * Opens the card whose flag is set in the saved state, passing the saved state values along as a bundle.
     */
    private fun handleSavedCardClick() {
        // The flags are checked in this order and only the first true one acts. For example, with
        // both MEALS and COFFEE set, only the meals card (FirstCardType, preferences) opens. The
        // bundle carries every saved key, including the flags themselves.
        if (savedStateHandle.readBoolean("REWARDS SHOW MOVIES")) {
            handleCardClick(clickedCardType = CardType.SecondCardType, bundle = savedStateHandle.toBundle())
        } else if (savedStateHandle.readBoolean("REWARDS SHOW MEALS")) {
            handleCardClick(clickedCardType = CardType.FirstCardType, bundle = savedStateHandle.toBundle())
        } else if (savedStateHandle.readBoolean("REWARDS SHOW COFFEE")) {
            handleCardClick(clickedCardType = CardType.ThirdCardType, bundle = savedStateHandle.toBundle())
        }
    }

    private fun loadUserState() {
        launchWith(dispatcherProvider.main()) {
            // getOrNull turns a failed identity refresh into null, which is then passed to
            // getUserSession.
            val userSession = userRepository.getUserSession(
                userSessionRepository.refreshIdentity().getOrNull(),
            )
            val userState = userStateUiModelMapper.mapUserSession(userSession)
            val result = getRewardsLaunchpadCardItemsUseCase.getCards().asPersistentList()
            // Both fields are set in a single copy, so the state never holds new cards with the
            // old user state.
            updateState {
                it.copy(
                    userState = userState,
                    cardsItems = result,
                )
            }
        }
    }

    /**
     * Card taps from the list pass no bundle, so their destination gets an empty Bundle, and only
     * saved-state clicks forward values.
     */
    private fun handleCardClick(clickedCardType: CardType, bundle: Bundle? = null) {
        when (clickedCardType) {
            CardType.FirstCardType -> {
                analytics.trackMealsCardClicked()

                navigator.openPreferences(args = bundle ?: Bundle())
            }
            CardType.SecondCardType -> {
                analytics.trackMoviesCardClicked()

                navigator.openSettings(args = bundle ?: Bundle())
            }
            CardType.ThirdCardType -> {
                // Unlike the other two types, tracking and navigation here run inside a coroutine
                // on the main dispatcher. The event-details screen opens only if the guard allows
                // the ElsaRen partner category.
                launchWith(dispatcherProvider.main()) {
                    analytics.trackCoffeeCardClicked()

                    restrictedAreaNavigationGuard.navigateIfAllowed(
                        PartnerCategory.ElsaRen,
                        destination = {
                            navigator.openEventDetails(args = bundle ?: Bundle())
                        },
                    )
                }
            }
        }
    }

    companion object {
        fun createInitialState(): HomeUiState {
            return HomeUiState(
                userState = UserState.Loading,
                cardsItems = emptyPersistentList(),
            )
        }
    }
}
