/*
 * Builds RestaurantDetailsViewModel with real mappers, use cases and distance calculation, where
 * the fake RestaurantService returns whatever Single the test passes in. A successful load shows
 * restaurant r1 and its distance from a fixed last known location, and a confirmed call dials the
 * number. A failed load shows LOAD_ERROR, and dismissing it goes back. The restaurant id and
 * service type come from the SavedStateHandle, and analytics and navigation calls are read from
 * the shared fakes.
 */
package app.restaurant.details

import account.AuthRepository
import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeObserver
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.comparison2.ApplicationRepository
import app.comparison2.ChangeNotifier
import app.config4.TextResIds
import app.core2.LocationProvider
import app.data.injection.RestaurantsNearbyUseCase
import app.di.core.IntentSource
import app.discovery.Coordinates
import app.discovery.Redemption
import app.discovery.Restaurant
import app.discovery.Restaurant.RestaurantOffer
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability
import app.events.ProductPurchaseNavigator
import app.lorrabex.Fakes
import app.mapper.LocationMapper
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.meals.mapping.RestaurantAddressMapper
import app.meals.mapping.RestaurantModelMapper
import app.meals.mapping.RestaurantUiMapper
import app.restaurants.RestaurantService
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.providers.NetworkInformationProvider
import com.talmetec.meals.ui.common.model.main.ServiceType
import io.reactivex.Single
import java.io.IOException
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.emptyFlow
import meals.pizzadelivery.DistanceCalculator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import restaurant.availability.OfferAvailabilityBuilder
import restaurant.details.AccountStateUseCase
import restaurant.details.RestaurantDetailsAction

/**
 * Meals restaurant details: loading shows the restaurant with its distance from the last known location, and a
 * confirmed call dials its number; a failed load shows the load error and dismissing it goes back.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantDetailsViewModelTest {
    private val fakes = Fakes()
    /**
     * Available both day and evening; used for all seven days of the single offer.
     */
    private val day = OfferAvailability.Day(day = true, evening = true)
    /**
     * Located at 51.5, -0.12 with phone "0123" and a single "2 for 1" offer.
     */
    private val restaurant = Restaurant(
        "r1", "Cafe", null, null, emptyList(), "0123", false, null, null, null, Coordinates(51.5f, -0.12f), null, null, null,
        emptyList(), "brand",
        listOf(RestaurantOffer("2 for 1", "2for1", "Two for one", "", OfferAvailability(day, day, day, day, day, day, day), emptyList(), 2, emptyList(), Redemption(false, null)))
    )

    /**
     * The loaded Single decides which scenario runs: a restaurant, or an error.
     */
    private fun viewModel(loaded: Single<Restaurant>): RestaurantDetailsViewModel {
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "s"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val rewards = fakes.fake<RewardsRepository>()
        val application = fakes.fake<ApplicationRepository>()
        val accountTypes = AccountTypeProvider(
            fakes.fake<AuthRepository>(), application, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), fakes.fake()), SubscriptionTypeMapper()
        )
        val accountStates = AccountStateUseCase(
            accountTypes, ProductMembershipFinder(rewards), AccountTypeObserver(fakes.fake<ChangeNotifier>("observeChanges" to { emptyFlow<Unit>() })),
            fakes.fake<NetworkInformationProvider>()
        )
        // getRestaurant returns the given Single, and dates parse as the current time.
        val nearby = RestaurantsNearbyUseCase(
            fakes.fake("parseZonedDateTime" to { ZonedDateTime.now() }), fakes.fake<RestaurantService>("getRestaurant" to { loaded }), LocationMapper()
        )
        // The IntentSource fake answers isEnabled with true.
        val phone = fakes.fake<IntentSource>("isEnabled" to { true })
        return RestaurantDetailsViewModel(
            fakes.fake(), fakes.fake(), nearby, accountStates,
            RestaurantModelMapper(phone, OfferAvailabilityBuilder(strings), RestaurantAddressMapper()), RestaurantUiMapper(), DistanceCalculator(),
            ProductPurchaseNavigator(fakes.fake(), accountTypes), fakes.fake(), fakes.fake(),
            fakes.fake<LocationProvider>("getLastKnownLocation" to { UserLocation(51.6, -0.12) }), strings, fakes.fake(), fakes.fake(),
            SavedStateHandle(mapOf("restaurant_id" to "r1", "service_type" to ServiceType.DINE_OUT))
        )
    }

    @Test
    fun load_showsRestaurantWithDistance_andConfirmedCallDials() {
        val viewModel = viewModel(Single.just(restaurant))
        viewModel.onUiEvent(RestaurantDetailsAction.LoadRestaurant)
        fakes.settle { viewModel.state.value.model != null }

        assertEquals("Cafe", viewModel.state.value.model?.name)
        assertEquals("6.9 miles", viewModel.state.value.distance)
        // Loading reports one details view.
        assertEquals(listOf("trackDetailsView"), fakes.on("RestaurantAnalyticsTracker"))

        // Asserted without settling, so dialing and tracking happen as the event is handled.
        viewModel.onUiEvent(RestaurantDetailsAction.CallToBookConfirmed)
        assertEquals(listOf("dialPhone"), fakes.on("MealsNavigator"))
        assertEquals(listOf("trackDetailsView", "trackCallToBookClick"), fakes.on("RestaurantAnalyticsTracker"))
    }

    @Test
    fun failedLoad_showsLoadError_andDismissGoesBack() {
        val viewModel = viewModel(Single.error(IOException("offline")))
        viewModel.onUiEvent(RestaurantDetailsAction.LoadRestaurant)
        fakes.settle { viewModel.state.value.errorMessage != null }

        // errorMessage holds the resource id itself, not resolved text, since every string here
        // would resolve to "s".
        assertEquals(TextResIds.LOAD_ERROR, viewModel.state.value.errorMessage)
        viewModel.onUiEvent(RestaurantDetailsAction.ErrorDismissed)
        // Dismissing the error leads to exactly one goBack.
        assertEquals(listOf("goBack"), fakes.on("MealsNavigator"))
    }
}
