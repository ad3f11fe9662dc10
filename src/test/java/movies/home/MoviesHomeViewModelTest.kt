/*
 * Builds MoviesHomeViewModel with real account type, purchase, permission and cinema helpers over
 * fakes, and a home cards source whose top films call always throws. The string resolver returns
 * connection only for the connection error resource, so the dialog text shows which message the
 * view model chose. Tests send a HomeEvent through onUiEvent, wait with fakes.settle, and then
 * read state or the calls that Fakes recorded on the analytics and navigator fakes.
 */
package movies.home

import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.cinema.mapping.CinemaWithLocationMapper
import app.cinema.mapping.NearestCinemaMapper
import app.cinema.rewards.NearestCinemasUseCase
import app.cinema4.CinemaMapper
import app.core.util.ConfigProvider
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.error3.ApiException2
import app.events.ProductPurchaseNavigator
import app.home.viewmodel.FavouriteCinemaRemovedCinemaMessageHelper
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.tracking.membership.HomeCardsSource
import cinema.card.FilmsCardState
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.StringRes

/** The movies home: cards failing to load offline show the connection error; the back press only tracks the back click. */
@RunWith(RobolectricTestRunner::class)
class MoviesHomeViewModelTest {
    private val fakes = Fakes()

    private fun viewModel(): MoviesHomeViewModel {
        val strings = object : StringResolver {
            // Every other resource resolves to other, so choosing a different error message would
            // fail the assertion.
            override fun getString(stringRes: Int) = if (stringRes == StringRes.ErrorTextConnectionError) "connection" else "other"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val homeCards = object : HomeCardsSource by fakes.fake<HomeCardsSource>() {
            // Wraps UnknownHostException in ApiException2.UnknownException; the expected result is
            // the connection message, not a generic one.
            override suspend fun getTopFilms(): FilmsCardState = throw ApiException2.UnknownException(UnknownHostException("host"))
        }
        // The same AccountTypeProvider instance is given both to the view model and to the
        // purchase navigator.
        val accountTypes = AccountTypeProvider(
            fakes.fake(), fakes.fake(), StatusMapper(), ProductMembershipFinder(fakes.fake()),
            MembershipStateProvider(fakes.fake(), StatusMapper(), StoredMembershipsProvider(fakes.fake()), fakes.fake()), SubscriptionTypeMapper()
        )
        return MoviesHomeViewModel(
            fakes.fake(), homeCards, accountTypes, ConfigProvider(fakes.fake()), fakes.fake(),
            fakes.fake<PermissionProvider>("getPermissionState" to { PermissionProvider.PermissionState.DENIED }),
            ProductPurchaseNavigator(fakes.fake(), accountTypes), fakes.fake(), fakes.fake(),
            NotificationPermissionChecker(fakes.fake()), PermissionResultHandler(fakes.fake()), PermissionRequester(fakes.fake()),
            fakes.fake(), NearestCinemasUseCase(fakes.fake(), CinemaMapper(), fakes.fake()), NearestCinemaMapper(strings),
            CinemaWithLocationMapper(strings), strings, FavouriteCinemaRemovedCinemaMessageHelper(), SavedStateHandle(), fakes.fake(),
        )
    }

    @Test
    fun cardsFailingOnAnUnresolvedHost_showTheConnectionError() {
        val viewModel = viewModel()
        // RetryClicked reloads the cards, which fails through getTopFilms, and the test waits
        // until loading ends before reading the dialog message.
        viewModel.onUiEvent(HomeEvent.RetryClicked)
        fakes.settle { !viewModel.state.value.isLoading }
        assertEquals("connection", viewModel.state.value.errorDialogMessage)
    }

    @Test
    fun backPress_tracksTheBackClickAndOpensNothing() {
        // HomeEvent.Refresh is the event sent here, and it is expected to record only
        // trackBackClick on the analytics fake and nothing on the navigator.
        viewModel().onUiEvent(HomeEvent.Refresh)
        fakes.settle { true }
        assertEquals(listOf("trackBackClick"), fakes.on("MoviesHomeAnalytics"))
        assertEquals(emptyList<String>(), fakes.on("MoviesNavigator"))
    }

    @Test
    fun backClickLambda_tracksTheBackClickAndOpensNothing() {
        // HomeBackClickLambda receives the view model's onUiEvent as a bound reference, so
        // invoking it sends its event straight into the view model, with the same result as the
        // direct event above.
        HomeBackClickLambda(viewModel()::onUiEvent).invoke()
        fakes.settle { true }
        assertEquals(listOf("trackBackClick"), fakes.on("MoviesHomeAnalytics"))
        assertEquals(emptyList<String>(), fakes.on("MoviesNavigator"))
    }
}
