/*
 * Builds MembershipCardViewModel over a real card loader, QR code use case and mappers, with fakes
 * for the restaurant, membership, clock and network. The restaurant's single offer carries the
 * rate plan id passed in, which chooses between the dynamic single-use QR code and the standard
 * code showing the membership id; the clock's current time decides whether the day allows a code.
 * Tests wait with fakes.settle for the asynchronous load, then read state and the calls recorded
 * by Fakes, including an entry added by hand whenever a QR code is fetched.
 */
package membercard

import account.AuthRepository
import analytics5.Clock
import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.config3.DateFormatter
import app.config4.TextResIds
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.core2.CurrentTimeTicker
import app.data.injection.MealsCardLoader
import app.discovery.Coordinates
import app.discovery.Redemption
import app.discovery.RestaurantCompact
import app.gson.SubscriptionStatus
import app.identity.Identity
import app.lorrabex.Fakes
import app.meals.data.MealsMembershipState
import app.meals.data.MealsRepository
import app.meals.mapper.MealsCardMapper
import app.meals.mapper.RestaurantBrandMapper
import app.membership2.QrCodeState
import app.restaurant2.RestaurantDetailUseCase
import app.restaurant2.RewardsQrCodeUseCase
import app.restaurants.RestaurantService
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.providers.NetworkInformationProvider
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.time.Instant
import meals.membership.MealsMembership
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The meals member card: a member whose restaurant offer has a rate plan gets the QR page with a single-use code on
 * Monday to Thursday, none on other days (no request made); without a rate plan the card shows the membership id.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCardViewModelTest {
    private val fakes = Fakes()
    /**
     * One identity is shared by the auth repository and the valid membership state, so every
     * loader path sees the same user.
     */
    private val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", "ann@example.com", "c1", "v", null)

    /**
     * ratePlanId goes into the offer's Redemption, where null means no rate plan; now is what the
     * clock fake returns from getJodaNow.
     */
    private fun viewModel(ratePlanId: String?, now: DateTime): MembershipCardViewModel {
        val restaurant = RestaurantCompact(
            "r1", "Cafe", "brand", null, null, emptyList(), null, null, Coordinates(0f, 0f), null,
            listOf(RestaurantCompact.RestaurantCompactOffer("2for1", "s", emptyList(), 2, Redemption(false, ratePlanId)))
        )
        val restaurants = fakes.fake<RestaurantService>("getStoredRestaurant" to { Single.just(restaurant) })
        // The member is valid, with membership id m1 and card number card-9, which the assertions
        // read back as the membership id and the member number.
        val meals = fakes.fake<MealsRepository>("getMealsState" to {
            MealsMembershipState.ValidMember(MealsMembership("m1", SubscriptionStatus.Active, Instant.EPOCH, "card-9"), identity)
        })
        // Kotlin delegation keeps the fake for every other member, while the two suspend identity
        // calls succeed with the shared identity.
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun getIdentity() = Result.success(identity)
            override suspend fun refreshIdentity() = Result.success(identity)
        }
        // The fetched code is qr- followed by the rate plan id. The call is added to fakes.calls
        // by hand because this override skips the fake's own recording, and tests check that entry
        // to see whether a code was requested.
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun fetchQrCode(identity: Identity?, membershipId: String, ratePlanId: String) =
                Result.success("qr-$ratePlanId").also { fakes.calls += "RewardsRepository.fetchQrCode" }
        }
        val clock = fakes.fake<Clock>("getJodaNow" to { now })
        val network = fakes.fake<NetworkInformationProvider>("isOnline" to { true })
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "s"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        return MembershipCardViewModel(
            fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake(), CurrentTimeTicker(clock, TestScheduler()),
            MealsCardLoader(RestaurantDetailUseCase(restaurants), meals, auth, RewardsQrCodeUseCase(rewards, auth)),
            MealsCardMapper(RestaurantBrandMapper(), DateFormatter()), DateFormatter(), clock, network,
            ErrorMessageTypeMapper(fakes.fake(), network, ConfigProvider(fakes.fake())),
            SavedStateHandle(mapOf("diners_count" to 2, "restaurant_id" to "r1", "restaurant_name" to "Cafe")), strings, fakes.fake()
        )
    }

    @Test
    fun memberWithRatePlan_onWeekday_getsSingleUseQrCode() {
        // Monday falls within Monday to Thursday, so the code is fetched for plan-1 and shown as
        // qr-plan-1 on the QR page.
        val viewModel = viewModel("plan-1", DateTime(2026, 12, 14, 12, 0)) // a Monday
        fakes.settle { viewModel.state.value.qrCodeState is QrCodeState.DynamicQrCode.Available }

        assertEquals(QrCodeState.DynamicQrCode.Available("qr-plan-1"), viewModel.state.value.qrCodeState)
        assertEquals(MembershipUiState.MembershipPage.QrCode, viewModel.state.value.currentPage)
        assertEquals("card-9", viewModel.state.value.membershipCard?.memberNumber)
        assertEquals("Cafe", viewModel.state.value.restaurantName)
        // Revealing the card is tracked before the code is issued.
        assertEquals(listOf("trackCardRevealed", "trackQrIssued"), fakes.on("MembershipCardTracking"))
    }

    @Test
    fun noCodeOnFriday_andMembershipIdWithoutRatePlan() {
        val friday = viewModel("plan-1", DateTime(2026, 12, 18, 12, 0))
        // Friday is outside the allowed days, so the test waits for that rejection to be tracked,
        // and the state then names the unavailable-today text.
        fakes.settle { "MembershipCardTracking.trackNotValidDay" in fakes.calls }
        assertEquals(
            QrCodeState.DynamicQrCode.UnavailableState.Unavailable(TextResIds.qrCodeUnavailableToday), friday.state.value.qrCodeState
        )
        // No fetch entry was added, so the repository was never asked for a code.
        assertFalse("RewardsRepository.fetchQrCode" in fakes.calls)

        // Without a rate plan the day does not matter: the standard code holds the membership id
        // m1, and the card details page is shown.
        val withoutPlan = viewModel(null, DateTime(2026, 12, 14, 12, 0))
        fakes.settle { withoutPlan.state.value.qrCodeState != null }
        assertEquals(QrCodeState.StandardQrCode("m1"), withoutPlan.state.value.qrCodeState)
        assertEquals(MembershipUiState.MembershipPage.CardDetails, withoutPlan.state.value.currentPage)
    }

    @Test
    fun howDoIUsePressed_opensTheSheet_andClosingHidesIt() {
        // The bottom sheet flag changes synchronously, so no settle is needed before reading it.
        val viewModel = viewModel(null, DateTime(2026, 12, 14, 12, 0))
        viewModel.onUiEvent(MembershipEvent.HowDoIUsePressed)
        assertTrue(viewModel.state.value.howDoIUseItBottomSheetVisible)
        viewModel.onUiEvent(MembershipEvent.CloseHowDoIUse)
        assertFalse(viewModel.state.value.howDoIUseItBottomSheetVisible)
    }
}
