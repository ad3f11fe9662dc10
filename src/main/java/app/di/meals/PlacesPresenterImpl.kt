/*
 * Drives a place search screen. Typed text is paired with connectivity and trimmed, and queries of
 * at least two characters made while online go to the places search together with a session-token
 * start time. Results, loading outcomes and failures are then pushed to the view. The start time
 * is re-stamped on each location selection, and it only begins once the input stream emits. Each
 * selection is tracked, its details are fetched behind a loading indicator, the place is saved and
 * the navigator goes back, while screen events drive analytics, clearing and closing.
 */
package app.di.meals

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.data.injection.MealsLocationSaver
import app.data.injection.MealsPlacesSearch
import app.data.injection.PlaceDetailsFetcher
import app.data.injection.PlacesResult
import app.di.factories4.PlacesQuery
import app.di.factories4.PlacesQueryMode
import app.places3.PlaceDetails
import app.places3.PlaceItem
import app.places3.PlaceItemWithQuery
import app.rx.CombineHelper
import app.rx.RxCombiner
import app.lorrabex.RxUi.SchedulerType
import app.location.SelectedLocation
import com.talmetec.core.domain.providers.NetworkInformationProvider
import di.cover.LocationAnalytics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import meals.navigation.MealsNavigator
import org.joda.time.DateTime
import analytics5.Clock
import timber.log.Timber

internal class PlacesPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val networkInformationProvider: NetworkInformationProvider,
    private val dateTimeProvider: Clock,
    private val getPlacesInteractor: MealsPlacesSearch,
    private val placeDetailsInteractor: PlaceDetailsFetcher,
    private val updateLocationSelectionInteractor: MealsLocationSaver,
    private val analytics: LocationAnalytics,
    private val mealsNavigator: MealsNavigator
) : MvpBasePresenter<PlacesView>(rxHelperFactory), PlacesPresenter {

    override fun attachWithInput(view: PlacesView, inputObservable: Observable<String>) {
        attach2(view)

        // The session token starts whenever the user starts typing. When they select an item, end the session
        // token and start a new one.
        val sessionTokenStartDateTimes = view.locationSelections()
            .map { nowAtLocation() }
            .startWith(Observable.fromCallable { now() })
            .cache()
            .delaySubscription(inputObservable) // Don't start the timer until the user starts entering text

        observeSearch(inputObservable, sessionTokenStartDateTimes)

        // Resuming only reports a screen view; clearing reports analytics and empties the results;
        // back reports analytics and closes through the navigator.
        view.events().autoDisposeSubscribeObservable { event ->
            when (event) {
                PlacesScreenEvent.ScreenResumed -> analytics.onScreenViewed()
                PlacesScreenEvent.ClearSearch -> {
                    analytics.onSearchCleared()
                    view.clearResults()
                }

                PlacesScreenEvent.BackPressed -> {
                    analytics.onBackPressed()
                    mealsNavigator.close()
                }
            }
        }

        // Each selection is tracked, its details are fetched, and then it is saved. flatMapMaybe
        // does not cancel a fetch that is still running when another selection arrives.
        view.locationSelections()
                .doOnNext { trackLocationSelected(it) }
                .flatMapMaybe { location ->
                    fetchPlaceDetails(view, location).toMaybe().onErrorComplete()
                }
                .flatMapCompletable { details ->
                    saveLocationAndClose(details).onErrorComplete()
                }
            .autoDisposeCompletable()
    }

    /**
     * Same clock read as now(); this one stamps a new session start after each selection.
     */
    private fun nowAtLocation(): DateTime = dateTimeProvider.getJodaTimestamp()

    private fun trackLocationSelected(location: PlaceItem) {
        analytics.onPlaceSelected(location.description)
    }

    private fun fetchPlaceDetails(
        view: PlacesView,
        location: PlaceItem
    ): Single<PlaceDetails> {
        // The loading indicator is shown when the fetch is subscribed and hidden by doOnEvent on
        // either success or error. The caller then turns an error into completion, so a failed
        // fetch leaves the selection stream running.
        return placeDetailsInteractor
            .fetchPlace(location.placeId)
            .subscribeSingleIoObserveMain()
            .doOnSubscribe { showLoadingStart(view) }
            .doOnEvent { _, _ -> hideLoadingAfterFetch(view) }
    }

    private fun showLoadingStart(view: PlacesView) {
        view.showLoading(show = true)
    }

    private fun hideLoadingAfterFetch(view: PlacesView) {
        view.showLoading(show = false)
    }

    private fun saveLocationAndClose(details: PlaceDetails): Completable {
        // goBack only runs once the save completes, so a save error, swallowed by the caller,
        // leaves the screen open.
        return updateLocationSelectionInteractor
            .saveLocation(SelectedLocation.SavedLocation(details))
            .doOnComplete { closeAfterSelection() }
    }

    private fun closeAfterSelection() {
        mealsNavigator.goBack()
    }

    /**
     * Helper function that determines if we're actually online.
     * @return true if we're online.
     */
    private fun checkOnline(): Boolean = networkInformationProvider.isOnline

    private fun observeSearch(
        inputObservable: Observable<String>,
        sessionTokenStartDateTimes: Observable<DateTime>
    ) {
        // Seeding with the current state lets the combined stream emit before any connectivity
        // change arrives.
        val connectivityObs = networkInformationProvider.isOnlineEvents
            .startWith(Observable.fromCallable(::checkOnline))

        // Produces (isOnline, text) pairs, with the text trimmed before any length check.
        val searchQueryObs = CombineHelper.combine(connectivityObs, inputObservable)
            .map { trimQuery(it) }

        // Loading is shown before filtering. (true, "ab") shows loading and passes, (true, "a") is
        // dropped, and (false, "abc") neither shows loading nor passes.
        val latestSessionTokenStartDateTime = searchQueryObs
            .observeOn(scheduleOn(SchedulerType.MAIN_THREAD))
            .doOnNext { showLoadingIfOnline(it) }
            .filter { isSearchable(it) }
            .map { extractQuery(it) }
            .observeOn(scheduleOn(SchedulerType.MAIN_THREAD))

        // Pairs each searchable query with the current session start time; the pair is
        // destructured as (query, tokenStartDateTime) below.
        val queryWithSessionTokenStartDateTime = RxCombiner.combine(
            latestSessionTokenStartDateTime,
            sessionTokenStartDateTimes
        )

        // switchMap drops any search still running when a new query or start time arrives, so only
        // the latest query's results reach the view. Each result is paired with its query for
        // bolding.
        queryWithSessionTokenStartDateTime
            .switchMap { (query, tokenStartDateTime) ->
                fetchPlaces(query, tokenStartDateTime)
                    .subscribeIoObserveMainObservable()
                    .map { query to it }
                    .doOnNext { hideLoading(it) }
                    .doOnError { onSearchError(it) }
            }
            .autoDisposeSubscribeObservable {
            val (query, results) = it
            // Success shows the places, each tagged with its query. Loading only reports the
            // no-results analytics event. Failure logs and shows an error.
            when (results) {
                is PlacesResult.SuccessWithPlaces -> {
                    analytics.onSearchQuery()
                    viewSafe.showPlaces(mapToPlaceListItems(results.placeItems, query))
                }

                is PlacesResult.Loading -> {
                    analytics.onNoResultsShown()
                }

                is PlacesResult.Failure -> {
                    Timber.e("An error occurred while trying to fetch Google Places")
                    viewSafe.showError()
                }
            }
        }

    }

    private fun mapToPlaceListItems(placeItems: List<PlaceItem>, query: String): List<PlaceItemWithQuery> {
        return placeItems.map { PlaceItemWithQuery(it, query) }
    }

    /**
     * Uses the same two-character threshold as isSearchable, so loading only appears for queries
     * that will actually be searched.
     */
    private fun showLoadingIfOnline(pair: Pair<Boolean, String>) {
        val (isOnline, query) = pair
        if (isOnline && query.length >= 2) {
            viewSafe.showLoading(true)
        }
    }

    private fun hideLoading(pair: Pair<String, PlacesResult>) {
        viewSafe.showLoading(false)
    }

    private fun onSearchError(error: Throwable) {
        viewSafe.showLoading(false)
    }

    /**
     * Trims the query part of the pair.
     * @param pair the Pair of boolean and string.
     * @return the Pair of boolean and string, after the string had been trimmed.
     */
    private fun trimQuery(pair: Pair<Boolean, String>): Pair<Boolean, String> {
        val (isOnline, query) = pair
        return isOnline to query.trim()
    }

    private fun isSearchable(query: Pair<Boolean, String>): Boolean {
        val (isOnline, text) = query
        return isOnline == true && text.length >= 2
    }

    private fun extractQuery(triple: Pair<Boolean, String>): String {
        val (_, query) = triple
        return query
    }

    /**
     * Each search is a query with the session start time in unlimited mode. It is subscribed on
     * the IO scheduler and converted to an Observable so switchMap can cancel it.
     */
    private fun fetchPlaces(
        query: String,
        tokenStartDateTime: DateTime
    ): Observable<PlacesResult> {
        return getPlacesInteractor.searchPlaces(
            PlacesQuery(query, tokenStartDateTime, PlacesQueryMode.Unlimited)
        )
            .subscribeOn(scheduleOn(SchedulerType.IO))
            .toObservable()
    }


    /**
     * Gives the initial session start emitted when the token stream is first subscribed.
     */
    private fun now(): DateTime = dateTimeProvider.getJodaTimestamp()
}
