/*
 * Attaches CinemaListPresenter to a recording view and drives it through resume and click
 * subjects. Favourites come from a real FavouriteCinemasFetcher over three stubs: a repository
 * that returns the given Result, an auth source that always refreshes the identity, and a user
 * location lookup that always fails. Loaded states arrive off the test thread, so each step waits
 * with settle until the state list reaches its expected length before asserting.
 */
package app.movies.cinemas

import account.AuthRepository
import app.cinema4.CinemaApiMapper
import app.cinema4.ImageSizeTypeMapper
import app.comparison2.UserLocationRepository
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.discovery.Cinema
import app.discovery.FavouriteCinemas
import app.discovery.UserLocation
import app.geo.LatLong
import app.identity.Identity
import app.lorrabex.Fakes
import app.lorrabex.TrampolineRxHelperFactory
import app.tracking.membership.FavouriteCinemasFetcher
import cinema.CinemaAddress
import cinema.CinemaWithLocationImpl
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourite cinemas: every resume shows loading and then the favourites fetched again (a failure as its message type);
 * a tapped cinema opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class CinemaListPresenterTest {
    /**
     * Records navigator calls such as openCinemaDetails.
     */
    private val fakes = Fakes()
    /**
     * Each emission stands for the screen resuming and starts a new fetch.
     */
    private val resumes = PublishSubject.create<Unit>()
    /**
     * Carries cinema taps and retry requests into the presenter.
     */
    private val clicks = PublishSubject.create<CinemaListEvent>()
    private val shown = java.util.concurrent.CopyOnWriteArrayList<String>() // the loaded states come on the coroutines' threads

    /**
     * Wires the presenter for one favourites result, and the same result is returned for every
     * fetch.
     */
    private fun attach(favourites: Result<FavouriteCinemas>) {
        val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "v", null)
        // Delegates everything to a fake except the favourites fetch, which ignores its arguments.
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun fetchFavouriteCinemas(identity: Identity?, participatingOnly: Boolean, location: UserLocation?) = favourites
        }
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun refreshIdentity() = Result.success(identity)
        }
        val view = object : CinemaScreen by fakes.fake<CinemaScreen>() {
            override val itemClicks = clicks
            override fun screenResumeEvent() = resumes
            override fun setViewState(viewState: CinemaListViewState) {
                // A success is recorded as the cinema names joined by comma and space; any other
                // state is recorded as its class name, such as Loading or Failed.
                shown += if (viewState is CinemaListViewState.Succeed) viewState.cinemas.joinToString { it.name } else viewState.javaClass.simpleName
            }
        }
        CinemaListPresenter(
            TrampolineRxHelperFactory, fakes.fake(),
            FavouriteCinemasFetcher(rewards, auth, fakes.fake<UserLocationRepository>("fetchUserLocation" to { Single.error<Any>(IOException()) }),
                CinemaApiMapper(ImageSizeTypeMapper())),
            fakes.fake(), ErrorMessageTypeMapper(fakes.fake(), fakes.fake(), ConfigProvider(fakes.fake()))
        ).attach2(view)
    }

    /**
     * Only the id varies: the name becomes Cinema plus the id, and the favourite id becomes fav-
     * plus the id.
     */
    private fun cinema(id: String) = Cinema(
        id, "Cinema $id", null, null, null, "London", null, null, null, null, 51.5f, -0.1f, null, null, "fav-$id",
        emptyList(), null, null, null, null, true
    )

    @Test
    fun eachResumeReloadsFavourites_andTappedCinemaOpens() {
        attach(Result.success(FavouriteCinemas(listOf(cinema("c1"), cinema("c2")), emptyList())))
        resumes.onNext(Unit)
        // Each resume adds exactly two states, so the two resumes are awaited at sizes 2 and 4.
        fakes.settle { shown.size == 2 }
        resumes.onNext(Unit)
        fakes.settle { shown.size == 4 }
        assertEquals(listOf("Loading", "Cinema c1, Cinema c2", "Loading", "Cinema c1, Cinema c2"), shown)

        // The tap carries cinema c2 at position 1, and only its id reaches the navigator.
        clicks.onNext(CinemaListEvent.CinemaClick(CinemaWithLocationImpl("c2", "Cinema c2", null, CinemaAddress(null, null, null, null), LatLong(0f, 0f)), 1))
        assertTrue("MoviesNavigator.openCinemaDetails(c2)" in fakes.callsWithArgs)
    }

    @Test
    fun failedFetch_showsFailedState() {
        attach(Result.failure(IOException("offline")))
        resumes.onNext(Unit)
        fakes.settle { shown.size == 2 }
        // The failed Result becomes the Failed state after Loading.
        assertEquals(listOf("Loading", "Failed"), shown)
    }

    @Test
    fun retryAfterFailedFetch_fetchesAgain() {
        attach(Result.failure(IOException("offline")))
        resumes.onNext(Unit)
        fakes.settle { shown.size == 2 }
        // Retry runs the same loading cycle again, here ending in Failed a second time because the
        // result never changes.
        clicks.onNext(CinemaListEvent.RetryRequested)
        fakes.settle { shown.size == 4 }
        assertEquals(listOf("Loading", "Failed", "Loading", "Failed"), shown)
    }
}
