/*
 * Builds SearchViewModel from real trackers, repositories and account helpers whose own
 * dependencies are JDK dynamic proxies, each appending its calls to one shared list. Selecting a
 * film through onUiEvent must then produce, in order, the tracking call, the stored last-searched
 * attribute and the navigation to the film's details with its age rating.
 */
package movies.search.ui

import account.AuthRepository
import app.account4.AccountTypeObserver
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.cinema.MoviesNavigator
import app.cinema4.CinemaApiMapper
import app.cinema4.CinemaMapper
import app.cinema4.ImageSizeTypeMapper
import app.cinema4.MembershipDetailsMapper
import app.comparison2.ApplicationRepository
import app.core.mvp.SignOutInProgressChecker
import app.di.core.DateFormatter
import app.di.modules.SwrveEventTracker
import app.injection.rewardsrepo.SearchRepository
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.moviesearch.MovieSearchAnalytics
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.tracking.membership.FavouriteCinemasFetcher
import app.tracking.membership.UserAttributeTracker
import com.talmetec.common.product.domain.repositories.RewardsRepository
import concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking a film from the search results: it is tracked, kept as the last searched film, and its details open with the age check. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * Shared by all proxies, so the order of entries is the order of calls across every
     * dependency.
     */
    private val calls = mutableListOf<String>()

    /** Records each call as "name(args)" and answers null. */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.joinToString(",", "(", ")") ?: "()")
            // Every method answers null; a method with a primitive return type would throw a
            // NullPointerException when called through such a proxy.
            null
        } as T

    @Test
    fun filmSelected_isTrackedRecordedAndOpensDetailsWithAgeCheck() {
        val rewards = recorder<RewardsRepository>()
        val auth = recorder<AuthRepository>()
        val application = recorder<ApplicationRepository>()
        // One MembershipStateProvider serves both the attribute tracker and the account type
        // provider, and the application and rewards proxies are shared the same way.
        val memberships = MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), recorder())
        val viewModel = SearchViewModel(
            navigator = recorder<MoviesNavigator>(),
            searchAnalytics = recorder<MovieSearchAnalytics>(),
            userPropertiesTracker = UserAttributeTracker(
                application, rewards, auth, memberships, MembershipDetailsMapper(StatusMapper()),
                AccountTypeObserver(recorder()), recorder<SwrveEventTracker>(), recorder<DispatcherProvider>()
            ),
            searchInteractor = SearchRepository(rewards, CinemaMapper(), recorder()),
            accountTypeUseCase = AccountTypeProvider(
                auth, application, StatusMapper(), ProductMembershipFinder(rewards), memberships, SubscriptionTypeMapper()
            ),
            dispatcherProvider = recorder<DispatcherProvider>(),
            favouriteCinemasInteractor = FavouriteCinemasFetcher(rewards, auth, recorder(), CinemaApiMapper(ImageSizeTypeMapper())),
            dateFormatter = DateFormatter(),
            signOutInProgressChecker = object : SignOutInProgressChecker {
                override fun isSigningOut() = false
            }
        )

        // Only the id f1, the title Film One and the rating 12A are set, and these are the values
        // that appear in the expected call strings.
        val film = SearchUiState.FilmUiModel("f1", "Film One", "12A", null, null, null)
        viewModel.onUiEvent(SearchAction.FilmSelected(film))

        assertEquals(
            listOf(
                "trackFilmSelected(f1,Film One)",
                "setStringAttribute(last_searched.movie,Film One)",
                "openMovieDetailsWithAgeCheck(f1,12A)"
            ),
            calls.filter { it.startsWith("track") || it.startsWith("set") || it.startsWith("open") }
        )
    }
}
