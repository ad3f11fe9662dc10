/*
 * Drives CinemaDetailsViewModel through real interactors, use cases and mappers. The
 * RewardsRepository and AuthRepository override only the calls this screen needs and hand
 * everything else to Fakes. The view model reads CINEMA_ID c1 from its SavedStateHandle.
 * getCinemaDetails returns c1 with no favourite id, so the favourite mark and the fav-1 id used
 * for deletion can only come from the favourites fetch, which lists c0 as fav-0 and c1 as fav-1.
 * Each test builds the view model, waits on a state condition, sends a UI event and checks the
 * state, the recorded deletions and the calls logged by Fakes.
 */
package app.belsatec

import account.AuthRepository
import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.chip.SnackbarType
import app.cinema4.CinemaAddressMapper
import app.cinema4.CinemaApiMapper
import app.cinema4.CinemaWithDatesMapper
import app.cinema4.ImageSizeTypeMapper
import app.comparison2.ApplicationRepository
import app.comparison2.UserLocationRepository
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.core2.LocationProvider
import app.discovery.Cinema
import app.discovery.FavouriteCinemas
import app.discovery.UserLocation
import app.identity.Identity
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.model.category.PartnerCategory
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.tracking.membership.AddFavouriteUseCase
import app.tracking.membership.FavouriteCinemasFetcher
import app.tracking.membership.GetCinemaDetailsInteractor
import app.tracking.membership.RemoveFavouriteUseCase
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.providers.NetworkInformationProvider
import com.talnemex.library.rewards.model.Membership
import error.mapping.ErrorMessageMapper
import io.reactivex.Single
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.StringRes

/**
 * Cinema details: for a signed-in customer the cinema loads marked as the favourite it is, and the star removes that
 * favourite by its favourite id; for a signed-out user the star opens the movies page and changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CinemaDetailsViewModelTest {
    private val fakes = Fakes()
    private val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "v", null)
    /**
     * Each entry is the id list of one deleteFavourites call, so a retried removal shows up as a
     * second identical entry.
     */
    private val deleted = java.util.concurrent.CopyOnWriteArrayList<List<String>>() // deleted on the use case's coroutine thread
    /**
     * Counts the upcoming deleteFavourites calls that will fail. A test sets it before building
     * the view model, and the decrement runs on the use case's thread.
     */
    @Volatile private var failingDeletes = 0

    /**
     * Only the id, the name derived from it and favouriteId vary; address, coordinates and the
     * remaining fields are fixed.
     */
    private fun cinema(id: String, favouriteId: String?) = Cinema(
        id, "Cinema $id", null, "1 High St", null, "London", null, null, "N1", null, 51.5f, -0.1f, 0.4f, null, favouriteId,
        emptyList(), null, null, null, null, true
    )

    private fun viewModel(signedIn: Boolean): CinemaDetailsViewModel {
        val strings = object : StringResolver {
            // Only favourite_removed resolves to its own text, "removed", so the banner message
            // can tell a successful removal apart from every other string.
            override fun getString(stringRes: Int) = if (stringRes == StringRes.favourite_removed) "removed" else "s"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?) = Result.success(cinema(cinemaId, null))
            override suspend fun getStoredRewardsMemberships() = Result.success(emptyList<Membership>())
            override suspend fun fetchFavouriteCinemas(identity: Identity?, participatingOnly: Boolean, location: UserLocation?) =
                Result.success(FavouriteCinemas(listOf(cinema("c0", "fav-0"), cinema("c1", "fav-1")), emptyList()))
            override suspend fun deleteFavourites(ids: List<String>, identity: Identity?): Result<Unit> {
                deleted += ids
                // Post-decrement: with failingDeletes = 1, the first call sees 1 and fails,
                // leaving 0, so the second call succeeds. With the default 0, every call succeeds
                // and the counter just goes negative.
                return if (failingDeletes-- > 0) Result.failure(IllegalStateException("server down")) else Result.success(Unit)
            }
        }
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            // signedIn decides which branch the star click takes, removing a favourite or opening
            // the movies page.
            override suspend fun isLoggedIn() = signedIn
            override suspend fun refreshIdentity() = Result.success(identity)
        }
        val application = fakes.fake<ApplicationRepository>()
        // The real AccountTypeProvider and MembershipStateProvider share the auth and rewards
        // objects above, and stored memberships come back empty.
        val accountTypes = AccountTypeProvider(
            auth, application, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), fakes.fake()), SubscriptionTypeMapper()
        )
        // Both location sources fail with IOException, and the tests still expect c1 to load, so
        // no user location is needed for it.
        val noLocation = fakes.fake<LocationProvider>("getLocation" to { Single.error<Any>(IOException("no fix")) })
        val config = ConfigProvider(fakes.fake())
        val mapper = CinemaApiMapper(ImageSizeTypeMapper())
        // The SavedStateHandle supplies CINEMA_ID c1, the cinema whose details are loaded and
        // whose favourite is removed.
        return CinemaDetailsViewModel(
            accountTypes, GetCinemaDetailsInteractor(rewards, noLocation, CinemaWithDatesMapper(CinemaAddressMapper())),
            FavouriteCinemasFetcher(rewards, auth, fakes.fake<UserLocationRepository>("fetchUserLocation" to { Single.error<Any>(IOException()) }), mapper),
            AddFavouriteUseCase(rewards, auth, mapper), RemoveFavouriteUseCase(rewards, auth), fakes.fake(),
            ErrorMessageTypeMapper(fakes.fake(), fakes.fake<NetworkInformationProvider>("isOnline" to { true }), config), ErrorMessageMapper(strings), fakes.fake(), fakes.fake(), strings,
            fakes.fake(), SavedStateHandle(mapOf("CINEMA_ID" to "c1"))
        )
    }

    @Test
    fun customer_seesFavouriteCinema_andStarRemovesItsFavourite() {
        val viewModel = viewModel(signedIn = true)
        // The condition given to settle is the state the test needs before going on; here c1 has
        // been marked as a favourite.
        fakes.settle { viewModel.state.value.isFavouriteCinema }
        assertEquals("Cinema c1", viewModel.state.value.cinemaDetails?.cinemaName)

        viewModel.onUiEvent(CinemaDetailsEvent.FavouriteClicked)
        fakes.settle { viewModel.state.value.bannerState != null }
        // The deletion uses fav-1, the favourite id of c1, not the cinema id c1.
        assertEquals(listOf(listOf("fav-1")), deleted)
        assertEquals("removed", viewModel.state.value.bannerState?.message)
        assertFalse(viewModel.state.value.isFavouriteCinema)
    }

    @Test
    fun customer_retryAfterAFailedRemoval_removesTheFavouriteAgain() {
        // Makes the first deleteFavourites call fail and the second succeed.
        failingDeletes = 1
        val viewModel = viewModel(signedIn = true)
        fakes.settle { viewModel.state.value.isFavouriteCinema }

        viewModel.onUiEvent(CinemaDetailsEvent.FavouriteClicked)
        // A failed removal shows a banner whose type is SnackbarType.Action, and invoking that
        // action is the retry.
        fakes.settle { viewModel.state.value.bannerState?.type is SnackbarType.Action }
        (viewModel.state.value.bannerState?.type as SnackbarType.Action).action()
        fakes.settle { viewModel.state.value.bannerState?.message == "removed" }
        // Both deletions carry fav-1, so the retry repeats the removal with the same favourite id.
        assertEquals(listOf(listOf("fav-1"), listOf("fav-1")), deleted)
        // The retry must not take the add path, which calls createFavourites.
        assertFalse(fakes.calls.any { it.startsWith("RewardsRepository.createFavourites") })
        assertFalse(viewModel.state.value.isFavouriteCinema)
    }

    @Test
    fun signedOut_starOpensMoviesPage() {
        val viewModel = viewModel(signedIn = false)
        // Signed out, there is no favourite mark to wait for, so the test waits only for loading
        // to end.
        fakes.settle { !viewModel.state.value.isLoading }

        viewModel.onUiEvent(CinemaDetailsEvent.FavouriteClicked)
        fakes.settle { "MoviesNavigator.openPageType" in fakes.calls }
        // A Fakes-made navigator among the constructor arguments records openPageType, and its
        // argument must be PartnerCategory.Movies.
        assertTrue("MoviesNavigator.openPageType(${PartnerCategory.Movies})" in fakes.callsWithArgs)
        assertFalse("RewardsRepository.createFavourites" in fakes.calls)
        // Signed out, the star neither adds nor deletes a favourite.
        assertTrue(deleted.isEmpty())
    }
}
