/*
 * Drives the nearest-cinemas screen. UI events arrive through onEvent. A reload fetches the
 * nearest cinemas and the user's favourite cinema ids in parallel, then writes one combined
 * NearestCinemaUiState through updateState. Favourite ids are fetched only for customer and member
 * accounts, and other account types get an empty list. A failure carried in the result becomes a
 * network or generic message chosen by its root cause, while an exception thrown during loading
 * goes to exceptionHandler, which picks a network or load-failed message.
 */
package pridazo

import androidx.lifecycle.viewModelScope

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

import app.cinema.MoviesNavigator
import app.cinema.rewards.NearestCinemasUseCase
import app.cinema.rewards.NearestCinemasUseCase.NearestCinemasResult
import app.account4.AccountTypeProvider
import app.garsavo.NearestCinemasAnalytics
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.geo.Sentinel
import app.favourites.model.RemovableFavouriteCinemas.FavouriteCinemasResult
import app.gson.AccessLevel
import app.movies.session.MoviesContract
import app.tracking.membership.FavouriteCinemasFetcher
import cinema.mapping.CinemaItemMapper
import concurrency.DispatcherProvider
import analytics5.StringResolver
import strings.StringRes

class NearestCinemasViewModel @Inject constructor(
        private val navigator: MoviesNavigator,
        private val resourceProvider: StringResolver,
        private val getAccountTypeUseCase: AccountTypeProvider,
        private val nearestCinemasInteractor: NearestCinemasUseCase,
        private val exceptionRootCauseFinder: ConfigProvider,
        private val nearestCinemaUiModelMapper: CinemaItemMapper,
        private val errorMessageTypeMapper: ErrorMessageTypeMapper,
        private val analytics: NearestCinemasAnalytics,
        private val dispatcherProvider: DispatcherProvider,
        private val getFavouriteCinemasInteractor: FavouriteCinemasFetcher,
        signOutInProgressChecker: SignOutInProgressChecker,
) : NearestCinemasBaseViewModel(signOutInProgressChecker) {

    /**
     * Holds the screen state, starting from initialState(); createState returns this same instance
     * rather than a new one.
     */
    private val stateFlow = MutableStateFlow(initialState())

    override fun createState() = stateFlow

    /**
     * Refresh reloads and records a screen view, while Dismiss reloads without analytics; both go
     * through loadCinemas, which sets the loading flag again.
     */
    override fun onEvent(event: NearestCinemaEvent) {
        when (event) {
            NearestCinemaEvent.Retry -> {
                analytics.trackBackClick()
                navigator.close()
            }
            is NearestCinemaEvent.NearestCinemaClicked -> onCinemaSelected(event.id, event.name)
            NearestCinemaEvent.Refresh -> {
                loadCinemas()
                analytics.trackScreenView()
            }
            NearestCinemaEvent.Dismiss -> loadCinemas()
        }
    }

    // Shows an error message for any exception escaping the loading coroutine
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // The choice rests only on whether errorMessageTypeMapper classifies the exception as
        // Sentinel.Empty. The update clears isLoading and leaves the current cinema list as it
        // was.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorMessage = if (errorMessageTypeMapper.map(exception) is Sentinel.Empty) {
                resourceProvider.getString(StringRes.NETWORK_ERROR)
            } else {
                resourceProvider.getString(StringRes.LOAD_FAILED)
            }
            updateState { it.copy(errorMessage = errorMessage, isLoading = false) }
        }
    }

    /**
     * Details are opened by id alone; the name is used only for the analytics event.
     */
    private fun onCinemaSelected(id: String, name: String) {
        navigator.openCinemaDetails(id)
        analytics.trackCinemaSelected(id, name)
    }

    /**
     * Turns the error carried by a failed result into a user message; both the cinema-fetch
     * failure and the location failure use it.
     */
    private fun errorMessageFor(throwable: Throwable) = with(exceptionRootCauseFinder) {
        // The network message is used only when the found root cause is
        // UnknownHostException or ConnectException. A null root cause, or any other cause, falls
        // to the generic message.
        when (findRootCause(throwable)) {
            is UnknownHostException, is ConnectException -> {
                resourceProvider.getString(StringRes.NETWORK_ERROR)
            }
            else -> {
                resourceProvider.getString(StringRes.GENERIC_ERROR)
            }
        }
    }

    /**
     * True only for the CUSTOMER or MEMBER access level of MoviesContract; any other level gives
     * false.
     */
    private suspend fun isCustomerOrMember() =
            getAccountTypeUseCase.getAccountType(MoviesContract).let { accessLevel ->
                accessLevel == AccessLevel.CUSTOMER || accessLevel == AccessLevel.MEMBER
            }

    // Favourites are only available to signed-in customers and members
    private suspend fun loadFavouriteCinemaIds() = viewModelScope.async {
        // Returning an empty list skips the favourites request, and every cinema is later mapped
        // with no favourite ids.
        if (!isCustomerOrMember()) return@async emptyList()

        val favouriteCinemasFlow = getFavouriteCinemasInteractor.observeFavouriteCinemas()
        // Both success variants carry a favouriteCinemas list, and both are read the same way, so
        // whether a cinema was removed does not change the ids returned.
        val favouriteCinemas = when (val result = favouriteCinemasFlow.await()) {
            is FavouriteCinemasResult.SuccessWithRemovedCinema -> result.favouriteCinemas
            is FavouriteCinemasResult.SuccessWithoutRemovedCinema -> result.favouriteCinemas
        }

        favouriteCinemas.map {
            it.cinema.id
        }
    }

    /**
     * Started with async in viewModelScope rather than in the calling coroutine, so a failure is
     * kept in the Deferred and rethrown at await inside loadCinemas, where exceptionHandler
     * receives it.
     */
    private suspend fun loadNearestCinemas() = viewModelScope.async {
        // MAX_CINEMAS_SHOWN, which is 10, is passed as the radius argument.
        val flow = nearestCinemasInteractor.getNearestCinemas(
                radius = MAX_CINEMAS_SHOWN,
        )
        flow.await()
    }

    private fun loadCinemas() {
        // The loading flag is set before the coroutine is launched, so the state shows loading
        // while the fetch has yet to start.
        updateState { it.copy(isLoading = true) }
        // Adding exceptionHandler to the context makes it receive an exception thrown by either
        // await below.
        launchWith(dispatcherProvider.dispatcher() + exceptionHandler) {
            val deferredCinemasSearch = loadNearestCinemas()

            // Both requests are started before either is awaited, so they run at the same time and
            // the wait is roughly that of the slower one.
            val deferredFavouriteCinemasIds = loadFavouriteCinemaIds()

            // Favourites are awaited first; if that await throws, the cinema result is never read
            // and exceptionHandler sets the message instead.
            val favouriteCinemasIds = deferredFavouriteCinemasIds.await()
            when (val result = deferredCinemasSearch.await()) {
                is NearestCinemasResult.GetCinemasFailed -> {
                    // Failure branches replace only the message and loading flag, keeping the
                    // cinemas already shown; for example, a root cause of UnknownHostException
                    // gives NETWORK_ERROR.
                    updateState { it.copy(errorMessage = errorMessageFor(result.error), isLoading = false) }
                }
                is NearestCinemasResult.GetLocationFailed -> {
                    updateState { it.copy(errorMessage = errorMessageFor(result.error), isLoading = false) }
                }
                is NearestCinemasResult.Success -> {
                    // Success clears any earlier error and replaces the whole list.
                    updateState {
                        it.copy(
                                errorMessage = null,
                                isLoading = false,
                                nearestCinemas = result.mapToNearestCinemas(favouriteCinemasIds)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each cinema is mapped together with the full favourite id list, the order of cinemas is
     * kept, and the result is made immutable for the state.
     */
    private fun NearestCinemasResult.Success.mapToNearestCinemas(favouriteCinemasIds: List<String>) =
            cinemas.map {
                nearestCinemaUiModelMapper.toCinemaItem(it, favouriteCinemasIds)
            }.toImmutableList()

    companion object Factory {

        // The screen starts loading, with no error and an empty persistent list.
        fun initialState() = NearestCinemaUiState(
                errorMessage = null,
                isLoading = true,
                nearestCinemas = persistentListOf()
        )

        private const val MAX_CINEMAS_SHOWN = 10
    }
}
