/*
 * Builds RewardsViewModel for a logged-out user, with a real ProductPurchaseNavigator over a real
 * AccountTypeProvider. Page reports are read from fakes.callsWithArgs. A page selected and then
 * replaced 50 ms later by another is never reported. The discount-code action on the final page
 * sends a non-member to that page's membership page through the core navigator.
 */
package app.reward

import account.AuthRepository
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.events.ProductPurchaseNavigator
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.startup2.StartupInitialiser
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rewards tabs report a page only once the swiping settles (the last page of a fast swipe), and the coffee
 * discount code is offered to members only: others are sent to the membership page.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelTest {
    private val fakes = Fakes()

    private fun viewModel(): RewardsViewModel {
        val navigator = fakes.fake<app.navigation2.CoreNavigator>()
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            // Logged out, so the user holds no membership.
            override suspend fun isLoggedIn() = false
        }
        val appRepo = fakes.fake<app.comparison2.ApplicationRepository>()
        val rewards = fakes.fake<com.talmetec.common.product.domain.repositories.RewardsRepository>()
        val accountTypes = AccountTypeProvider(
            auth, appRepo, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(appRepo, StatusMapper(), StoredMembershipsProvider(rewards), { StartupInitialiser(emptyList(), fakes.fake()) }),
            SubscriptionTypeMapper(),
        )
        return RewardsViewModel(
            fakes.fake(), fakes.fake(), ProductPurchaseNavigator(navigator, accountTypes), fakes.fake("getString" to { "title" }),
            fakes.fake(), fakes.fake(), navigator,
        )
    }

    /**
     * Keeps each trackProductClick call and drops everything up to "(". For example,
     * "Analytics.trackProductClick(Movies)" becomes "Movies)".
     */
    private fun reported() = fakes.callsWithArgs.filter { it.startsWith("Analytics.trackProductClick") }.map { it.substringAfter('(') }

    @Test
    fun reportsTheSettledPageAndSendsNonMembersToTheMembershipPage() {
        val viewModel = viewModel()
        // Waits for the report made when the view model starts.
        fakes.settle { reported().isNotEmpty() }
        viewModel.onUiEvent(UiAction.OnPageSelected(UiState.Page.Meals))
        // Advances only 50 ms before the next selection, so the Meals selection is superseded and
        // not reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        viewModel.onUiEvent(UiAction.OnPageSelected(UiState.Page.ElsaRen))
        fakes.settle { viewModel.state.value.currentPage == UiState.Page.ElsaRen }
        // Only the starting report and the settled page's report appear.
        assertEquals(listOf("Movies)", "Coffee)"), reported())

        viewModel.onUiEvent(UiAction.GetDiscountCodeClicked)
        fakes.settle { "CoreNavigator.openPageType" in fakes.calls }
        // A guest asking for the code is sent to openPageType for the current page, ElsaRen.
        assertEquals("CoreNavigator.openPageType(ElsaRen)", fakes.callsWithArgs.last { it.startsWith("CoreNavigator") })
    }
}
