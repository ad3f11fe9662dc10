/*
 * Builds a real RewardsLaunchpadViewModel over a mix of real mappers and providers and fakes whose
 * few overridden members answer as a signed-in customer with one movies membership. Every test
 * calls viewModel(), then waits with fakes.settle until a condition on state or on recorded calls
 * holds, then asserts. The membership status, the saved-state keys and the remote flag all flow
 * from viewModel()'s parameters into the view model.
 */
package app.rewards.launchpad

import account.AccountState
import account.AuthRepository
import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.contract.DomainContract
import app.contract.ScreenInfo
import app.events.ProductPurchaseNavigator
import app.identity.Identity
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.rewards.launchpad2.RewardsLaunchpadProvider
import app.rewards.ui.UserStateUiModelMapper
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.startup2.StartupInitialiser
import com.talmetec.common.product.domain.repositories.RemoteConfigFeatureFlag
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.common.product.domain.repositories.UserRepository
import com.talnemex.library.rewards.model.Membership
import com.talnemex.library.rewards.model.MembershipType
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rewards launchpad: it loads the user's state with the cards; a card flagged in the saved state opens on
 * arrival (movies before meals before coffee); the coffee card opens for members and offers membership to others.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsLaunchpadViewModelTest {
    /**
     * One Fakes instance serves both view models in the second test, which is why its recorded
     * calls are cleared between them.
     */
    private val fakes = Fakes()
    /**
     * refreshIdentity returns this identity, and getUserSession below dereferences its argument
     * with !!, so a null identity reaching it would throw.
     */
    private val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "v1", null)

    /**
     * member picks "active" or "expired" for the single MOVIES membership; each saved key becomes
     * a true entry in the SavedStateHandle, so passing none means no card opens on arrival.
     */
    private fun viewModel(member: Boolean, vararg saved: String): RewardsLaunchpadViewModel {
        val navigator = fakes.fake<navigation.NavigationActions>()
        // Kotlin delegation: the overridden members answer, and every other call goes to the fake.
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun isLoggedIn() = true
            override suspend fun refreshIdentity() = Result.success(identity)
        }
        val users = object : UserRepository by fakes.fake<UserRepository>() {
            override fun getUserSession(identity: Identity?) = AccountState.SignedInState.CustomerState(identity!!, userVisitedHome = false)
        }
        // The same list feeds both ProductMembershipFinder and StoredMembershipsProvider, so both
        // see one membership status.
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override fun getStoredRewardsMembershipsBlocking() =
                listOf(Membership("m1", MembershipType.MOVIES, if (member) "active" else "expired", Instant.EPOCH, Instant.EPOCH, null, null))
        }
        val movies = object : DomainContract {
            override val screen = object : ScreenInfo {
                override val screenTitle = "movies"
                override val screenName = "movies"
            }
        }
        val appRepo = fakes.fake<app.comparison2.ApplicationRepository>()
        // AccountTypeProvider receives the membership data through two routes, both backed by the
        // rewards fake above.
        val accountTypes = AccountTypeProvider(
            auth, appRepo, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(appRepo, StatusMapper(), StoredMembershipsProvider(rewards), { StartupInitialiser(listOf(movies), fakes.fake()) }),
            SubscriptionTypeMapper(),
        )
        // The toggle is enabled for every key, so the coffee card is present and the launchpad has
        // three cards.
        val cards = RewardsLaunchpadProvider(object : account.RemoteConfigProvider by fakes.fake<account.RemoteConfigProvider>() {
            override fun getToggleFlag(key: String) = RemoteConfigFeatureFlag(1, true, 0L, emptyList(), Unit)
        })
        return RewardsLaunchpadViewModel(
            navigator, users, auth, ProductPurchaseNavigator(navigator, accountTypes), fakes.fake(), fakes.fake(),
            SavedStateHandle(saved.associateWith { true }), UserStateUiModelMapper(app.config3.DateFormatter()), cards, fakes.fake(),
        )
    }

    /**
     * Returns what the fakes recorded under NavigationActions, which the assertions compare with
     * lists of navigation method names.
     */
    private fun opened() = fakes.on("NavigationActions")

    @Test
    fun loadsTheCustomerWithTheCardsAndOpensTheSavedCard() {
        // Two cards are flagged, yet the test expects exactly one navigation call, so only one
        // flagged card opens.
        val viewModel = viewModel(member = false, "REWARDS SHOW MEALS", "REWARDS SHOW MOVIES")
        fakes.settle { viewModel.state.value.cardsItems.isNotEmpty() }
        assertEquals(UserState.Customer, viewModel.state.value.userState)
        // Three cards, because getToggleFlag above is on for every key.
        assertEquals(3, viewModel.state.value.cardsItems.size)
        assertEquals(listOf("openSettings"), opened())
    }

    @Test
    fun coffeeOpensForMembersAndOffersMembershipToOthers() {
        viewModel(member = true, "REWARDS SHOW COFFEE")
        fakes.settle { opened().isNotEmpty() }
        assertEquals(listOf("openEventDetails"), opened())

        // Without this clear, the first view model's openEventDetails would still be listed when
        // the second assertion runs.
        fakes.calls.clear()
        val viewModel = viewModel(member = false)
        fakes.settle { viewModel.state.value.cardsItems.isNotEmpty() }
        // Index 2 is the third card, which RewardsLaunchpadProviderTest shows is the coffee card;
        // for a non-member it leads to openPageType.
        viewModel.onUiEvent(CardAction.CardClicked(2))
        fakes.settle { opened().isNotEmpty() }
        assertEquals(listOf("openPageType"), opened())
    }
}
