/*
 * Builds the real NearestCinemasViewModel with the real use case, mappers, account-type provider
 * and favourites fetcher, and uses fakes from Fakes for everything else. RewardsRepository and
 * AuthRepository are fakes that delegate everything except one or two overridden methods. The
 * location comes from the Single handed to the fake LocationProvider. Each test sends one UI
 * event, settles until isLoading is false, and then checks the state together with the calls the
 * fakes recorded.
 */
package pridazo

import account.AuthRepository
import analytics5.StringResolver
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.cinema.rewards.NearestCinemasUseCase
import app.cinema4.CinemaApiMapper
import app.cinema4.CinemaMapper
import app.cinema4.ImageSizeTypeMapper
import app.comparison2.ApplicationRepository
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.core2.LocationProvider
import app.discovery.Cinema
import app.discovery.UserLocation
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.tracking.membership.FavouriteCinemasFetcher
import cinema.mapping.CinemaItemMapper
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.providers.NetworkInformationProvider
import io.reactivex.Single
import java.io.IOException
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.StringRes

/**
 * Nearest cinemas: a refresh for a signed-out user lists the ten nearest cinemas around the location, none marked as
 * favourite and no favourites asked for; a location failure shows the generic error, a lookup failing on an unresolved host
 * the network error.
 */
@RunWith(RobolectricTestRunner::class)
class NearestCinemasViewModelTest {
    private val fakes = Fakes()
    /**
     * Keeps the count argument of each getCinemasNearby call, so a test can check both the
     * requested size and whether any lookup happened at all.
     */
    private val requested = java.util.concurrent.CopyOnWriteArrayList<Int>() // asked on the use case's coroutine thread

    /**
     * Only the id and the distance vary between cinemas. The address assertion expects the three
     * fixed text values "1 High St", "London" and "N1" joined with commas.
     */
    private fun cinema(id: String, distance: Float) = Cinema(
        id, "Cinema $id", null, "1 High St", null, "London", null, null, "N1", null, 51.5f, -0.1f, distance, null, null,
        emptyList(), null, null, null, null, true
    )

    /**
     * By default the lookup returns two cinemas, 0.4 and 12.6 away. The error test passes a
     * failure instead.
     */
    private fun viewModel(
        location: Single<com.talmetec.common.product.domain.models.UserLocation>,
        nearby: Result<List<Cinema>> = Result.success(listOf(cinema("c1", 0.4f), cinema("c2", 12.6f))),
    ): NearestCinemasViewModel {
        // Only two string ids resolve to words. Any other id comes back as "s" followed by its
        // number, so the network-error test can recognise StringRes.NETWORK_ERROR in the message.
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = when (stringRes) {
                StringRes.distanceUnitPlural -> "miles"
                StringRes.GENERIC_ERROR -> "generic"
                else -> "s$stringRes"
            }
            // Every formatted string is the same "s", so no assertion depends on format arguments.
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun getCinemasNearby(location: UserLocation, count: Int, participatingOnly: Boolean): Result<List<Cinema>> {
                // Records the count before returning, so the call is counted even when the lookup
                // fails.
                requested += count
                return nearby
            }
        }
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            // This signed-out answer is the situation in which the first test expects
            // fetchFavouriteCinemas never to be called.
            override suspend fun isLoggedIn() = false
        }
        val application = fakes.fake<ApplicationRepository>()
        // The account-type provider is built from real classes over the same auth and rewards
        // fakes the view model uses.
        val accountTypes = AccountTypeProvider(
            auth, application, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), fakes.fake()), SubscriptionTypeMapper()
        )
        val config = ConfigProvider(fakes.fake())
        // getLocation answers with the Single this helper was given. The same ConfigProvider
        // instance goes to both the view model and the error mapper.
        return NearestCinemasViewModel(
            fakes.fake(), strings, accountTypes,
            NearestCinemasUseCase(rewards, CinemaMapper(), fakes.fake<LocationProvider>("getLocation" to { location })),
            config, CinemaItemMapper(strings), ErrorMessageTypeMapper(fakes.fake(), fakes.fake<NetworkInformationProvider>(), config),
            fakes.fake(), fakes.fake(), FavouriteCinemasFetcher(rewards, auth, fakes.fake(), CinemaApiMapper(ImageSizeTypeMapper())), fakes.fake()
        )
    }

    @Test
    fun refresh_signedOut_listsNearestWithoutFavourites() {
        val viewModel = viewModel(Single.just(com.talmetec.common.product.domain.models.UserLocation(51.5, -0.1)))
        // Refresh starts the location lookup and then the nearby search.
        viewModel.onUiEvent(NearestCinemaEvent.Refresh)
        fakes.settle { !viewModel.state.value.isLoading }

        val cinemas = viewModel.state.value.nearestCinemas
        // Exactly one lookup is expected, and it must ask for ten cinemas.
        assertEquals(listOf(10), requested)
        assertEquals(listOf("c1", "c2"), cinemas.map { it.id })
        // The first expected distance, 0.4, keeps its decimal, while 12.6 shows as 13. Both are
        // followed by the plural unit word from the resolver.
        assertEquals(listOf("0.4 miles", "13 miles"), cinemas.map { it.distance })
        assertEquals("1 High St, London, N1", cinemas[0].address)
        assertTrue(cinemas.none { it.isMarkedAsFavourite })
        assertTrue("RewardsRepository.fetchFavouriteCinemas" !in fakes.calls)
        // Only a screen view is expected on the analytics fake.
        assertEquals(listOf("trackScreenView"), fakes.on("NearestCinemasAnalytics"))
    }

    @Test
    fun locationFailure_showsGenericError() {
        val viewModel = viewModel(Single.error(IOException("no fix")))
        // This test sends Dismiss rather than Refresh and still expects the failed location to end
        // as the generic error.
        viewModel.onUiEvent(NearestCinemaEvent.Dismiss)
        fakes.settle { !viewModel.state.value.isLoading }

        assertEquals("generic", viewModel.state.value.errorMessage)
        // When the location fails, no nearby lookup is expected.
        assertTrue(requested.isEmpty())
    }

    @Test
    fun cinemasFailureFromAnUnresolvedHost_showsNetworkError() {
        // The UnknownHostException is only the cause of an IOException, so the network error must
        // be recognised through the cause.
        val unresolved = IOException("lookup failed", UnknownHostException("no host"))
        val viewModel = viewModel(Single.just(com.talmetec.common.product.domain.models.UserLocation(51.5, -0.1)), Result.failure(unresolved))
        viewModel.onUiEvent(NearestCinemaEvent.Refresh)
        fakes.settle { !viewModel.state.value.isLoading }

        // NETWORK_ERROR is not one of the resolver's named ids, so the expected message is the
        // fallback "s" plus its number.
        assertEquals("s${StringRes.NETWORK_ERROR}", viewModel.state.value.errorMessage)
    }
}
