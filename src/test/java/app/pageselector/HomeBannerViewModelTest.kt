/*
 * Builds a HomeBannerViewModel over real account-type and membership-status classes, with fakes
 * for everything else, and drives it through two scenarios. In the first, a signed-out user who is
 * online gets a banner only after a retry event. In the second, a restaurants update is started
 * and finished. The update tracker is a field, so the test calls startUpdate and finishUpdate on
 * the same instance the view model observes through MealsUpdateStatusNotifier. Each scenario waits
 * for a non-empty tabRowTitles before it asserts anything. Because strings resolve to "text-" plus
 * the resource id, expected messages are built from TextResIds.
 */
package app.pageselector

import account.AuthRepository
import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeObserver
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.chip.SnackbarType
import app.comparison2.ApplicationRepository
import app.comparison2.ChangeNotifier
import app.config3.DateFormatter
import app.di.core.InjectedService
import app.events.ProductPurchaseNavigator
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.meals.updates.MealsUpdateStatusNotifier
import app.membership4.MembershipStatusProvider
import app.offer.OfferRepository
import app.offer.PerformanceTrace
import app.restaurants.MealsUpdateTracker
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.providers.NetworkInformationProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The meals home's page selector: a signed-out user online gets the guest banner after a retry (its action opens the
 * personal details); a restaurants update shows "updating", then "updated" for a second, then nothing.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBannerViewModelTest {
    /**
     * Every fake in a test comes from this one instance, which lets fakes.on and fakes.settle see
     * calls and state across all of them.
     */
    private val fakes = Fakes()
    /**
     * The OfferRepository fake answers newTrace with a fake PerformanceTrace.
     */
    private val updates = MealsUpdateTracker(fakes.fake<OfferRepository>("newTrace" to { fakes.fake<PerformanceTrace>() }))

    private fun viewModel(): HomeBannerViewModel {
        // Returning "text-" plus the id lets an assertion prove which resource was chosen.
        // formatString ignores its arguments.
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "text-$stringRes"
            override fun formatString(format: Int, vararg args: Any?) = "text"
        }
        // Only the stored memberships are overridden, and they are an empty list, so the user
        // holds no stored membership. Other calls fall through to the fake.
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun getStoredRewardsMemberships() = Result.success(emptyList<com.talnemex.library.rewards.model.Membership>())
        }
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            // A logged-out answer makes the user a guest, which the banner scenario depends on.
            override suspend fun isLoggedIn() = false
        }
        val application = fakes.fake<ApplicationRepository>()
        // Built from real mappers and finders, so the account type is derived from the auth and
        // rewards stubs above rather than faked.
        val accountTypes = AccountTypeProvider(
            auth, application, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), fakes.fake()), SubscriptionTypeMapper()
        )
        // isOnline is true and isOnlineEvents never emits, so the online state cannot change
        // during a test.
        val network = fakes.fake<NetworkInformationProvider>("isOnline" to { true }, "isOnlineEvents" to { Observable.never<Boolean>() })
        // observeChanges emits a single Unit and completes.
        val accountChanges = fakes.fake<ChangeNotifier>("observeChanges" to { flowOf(Unit) })
        val status = MembershipStatusProvider(
            accountTypes, ProductMembershipFinder(rewards), StatusMapper(), InjectedService(), fakes.fake(), DateFormatter(),
            AccountTypeObserver(accountChanges), network
        )
        // Calls on this navigator are what the test reads through fakes.on("MealsNavigator").
        val navigator = fakes.fake<meals.navigation.MealsNavigator>()
        return HomeBannerViewModel(
            fakes.fake(), MealsUpdateStatusNotifier(updates, fakes.fake()), status, strings, navigator,
            ProductPurchaseNavigator(fakes.fake(), accountTypes), fakes.fake(), fakes.fake(), fakes.fake(), SavedStateHandle()
        )
    }

    @Test
    fun guestOnline_getsBannerAfterRetry_whoseActionOpensPersonalDetails() {
        val viewModel = viewModel()
        // Waiting for the tabs first means the null banner below is checked on a ready view model,
        // not one still starting.
        fakes.settle { viewModel.state.value.tabRowTitles.isNotEmpty() }
        assertNull(viewModel.state.value.bannerState)

        // The banner is expected only after this retry, not on first load.
        viewModel.onUiEvent(PageSelectorEvent.OnRetry)
        fakes.settle { viewModel.state.value.bannerState != null }
        val banner = viewModel.state.value.bannerState!!
        assertEquals("text-" + app.config4.TextResIds.GUEST_BANNER_MESSAGE, banner.message)

        (banner.type as SnackbarType.Action).action()
        // Invoking the snackbar action must make exactly one navigator call and one analytics
        // call, nothing more.
        assertEquals(listOf("openEditPersonalDetails"), fakes.on("MealsNavigator"))
        assertEquals(listOf("onBannerClick"), fakes.on("BannerAnalytics"))
    }

    @Test
    fun restaurantsUpdate_showsUpdatingThenUpdatedForASecond() {
        val viewModel = viewModel()
        fakes.settle { viewModel.state.value.tabRowTitles.isNotEmpty() }

        // Starting an update on the shared tracker is the only trigger; nothing on the view model
        // is called.
        updates.startUpdate()
        fakes.settle { viewModel.state.value.loadingInfo != PageSelectorUiState.LoadingInfo.Idle }
        assertEquals(
            PageSelectorUiState.LoadingInfo.Active("text-" + app.config4.TextResIds.restaurantsUpdatingMessage), viewModel.state.value.loadingInfo
        )

        // After finishing, loadingInfo moves from the updating message to the updated message.
        updates.finishUpdate()
        fakes.settle {
            viewModel.state.value.loadingInfo == PageSelectorUiState.LoadingInfo.Active("text-" + app.config4.TextResIds.restaurantsUpdatedMessage)
        }
        // The updated message is not final: the state has to fall back to Idle, which this last
        // wait requires.
        fakes.settle { viewModel.state.value.loadingInfo == PageSelectorUiState.LoadingInfo.Idle }
    }
}
