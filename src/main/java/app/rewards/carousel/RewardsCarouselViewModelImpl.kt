/*
 * Loads the rewards carousel and exposes it as state plus a readiness signal. On creation, and on
 * each signOut call, it refreshes the user identity, fetches the cards, builds a greeting,
 * replaces the state and then emits to events. Card clicks are handled by their index into the
 * current items.
 */
package app.rewards.carousel

import account.AuthRepository
import analytics5.StringResolver
import app.config.ResourceIdsPrimary
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.navigation2.CoreNavigator
import app.rewards.GetRewardsCarouselCardsUseCase
import com.google.common.collect.ImmutableList
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import promo.PromoClickHandler

class RewardsCarouselViewModelImpl
@Inject
constructor(
    private val analytics: PromoClickHandler,
    private val navigator: CoreNavigator,
    private val getRewardsCarouselItemsUseCase: GetRewardsCarouselCardsUseCase,
    private val userSessionRepository: AuthRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: StringResolver,
    signOutInProgressChecker: SignOutInProgressChecker,
) : RewardsCarouselViewModel(signOutInProgressChecker) {

    // A replay of one lets a collector that subscribes after a load finished still receive the
    // last signal.
    private val reloadEvents = MutableSharedFlow<Unit>(replay = 1)

    companion object {
        fun emptyState() =
            UiState(greetingMessage = "", carouselItems = ImmutableList.of())
    }

    private val uiState = MutableStateFlow(emptyState())

    init {
        launchWith(dispatcherProvider.io()) { loadRewardsCarousel() }
    }

    private suspend fun loadRewardsCarousel() {
        withContext(dispatcherProvider.io()) {
            // A failed identity refresh becomes null, so the load goes on without a name instead
            // of stopping.
            val userIdentity = userSessionRepository.refreshIdentity().getOrNull()
            val firstName = userIdentity?.body?.firstName
            val items = getRewardsCarouselItemsUseCase.fetchRewardsCarouselCards()
            // listOfNotNull drops a missing first name: greeting text G with name N gives "G N",
            // and with no name just "G", with no trailing space.
            val heading = listOfNotNull(
                resourceProvider.getString(ResourceIdsPrimary.rewards_carousel_greeting),
                firstName,
            ).joinToString(" ")
            updateState { it.copy(greetingMessage = heading, carouselItems = ImmutableList.copyOf(items)) }
            // This is emitted only after the state update, so anyone reacting to events already
            // sees the new cards.
            reloadEvents.emit(Unit)
        }
    }

    // position must be a valid index into the current items. The card's click info supplies both
    // the analytics label and the navigation target.
    private fun onItemClicked(position: Int) = state.value.carouselItems[position].cardClickInfo.let {
        analytics.onPromoClicked(it.analyticsLabel)
        navigator.onClick(it)
    }

    override fun createState() = uiState

    override val events = reloadEvents

    override suspend fun signOut() = loadRewardsCarousel()

    override fun handleEvent(event: CarouselEvent) {
        when (event) {
            is CarouselEvent.CardClicked -> onItemClicked(event.position)
        }
    }
}
