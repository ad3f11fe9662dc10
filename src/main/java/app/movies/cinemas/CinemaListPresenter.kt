/*
 * Drives the cinema list screen. Once attached, it listens to the screen's resume and click
 * streams, loads favourite cinemas, and pushes Loading, Succeed or Failed states back to the view.
 * Every resume and every retry starts a new load. Clicks either record analytics, open a cinema's
 * details, or close the screen.
 */
package app.movies.cinemas

import app.cinema.MoviesNavigator
import app.cinema.tracking.FavouriteCinemasListener
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.util.ErrorMessageTypeMapper
import app.favourites.model.RemovableFavouriteCinemas.FavouriteCinemasResult
import app.movies.cinemas.CinemaListEvent.BackPressed
import app.movies.cinemas.CinemaListEvent.CinemaClick
import app.movies.cinemas.CinemaListEvent.CloseRequested
import app.movies.cinemas.CinemaListEvent.RetryRequested
import app.movies.cinemas.CinemaListViewState.Failed
import app.movies.cinemas.CinemaListViewState.Loading
import app.movies.cinemas.CinemaListViewState.Succeed
import app.tracking.membership.FavouriteCinemasFetcher
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CinemaListPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val moviesNavigator: MoviesNavigator,
    private val getFavouriteCinemasInteractor: FavouriteCinemasFetcher,
    private val analytics: FavouriteCinemasListener,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper
) : MvpBasePresenter<CinemaScreen>(rxHelperFactory), CinemaListMvpView {

    private val viewEvents = BehaviorSubject.create<Unit>()

    override fun onAttach() {
        super.onAttach()
        bindViewEvents()
    }

    private fun bindViewEvents() {
        // Because doOnNext comes before skip(1), every resume, including the first, tracks a
        // screen view and loads cinemas; the skip only limits what reaches the subscriber.
        viewSafe.screenResumeEvent()
            .doOnNext(::onScreenResumed)
            .skip(1)
            .autoDisposeSubscribeObservable()

        viewSafe.itemClicks.autoDisposeSubscribeObservable {
            when (it) {
                is CinemaClick -> {
                    // Records the click with the cinema's id, name and row position before opening
                    // its details.
                    analytics.onCinemaClicked(it.cinema.id, it.cinema.name, it.position)
                    moviesNavigator.openCinemaDetails(it.cinema.id)
                }

                RetryRequested -> {
                    // A retry pushes a Unit into viewEvents and reloads the cinemas.
                    viewEvents.onNext(Unit)
                    loadCinemas()
                }
                // Back only records an analytics event here; it does not navigate or close the
                // screen.
                BackPressed -> {
                    analytics.onTwoForOneClick()
                }
                CloseRequested -> {
                    analytics.onBackClick()
                    moviesNavigator.close()
                }
            }
        }
    }

    private fun onScreenResumed(unit: Unit) {
        analytics.trackScreenView()
        loadCinemas()
    }

    private fun loadCinemas() {
        // Loading is set at subscription, before the fetch returns, and the result or error
        // replaces it.
        getFavouriteCinemasInteractor
            .observeFavouriteCinemas()
            .subscribeSingleIoObserveMain()
            .doOnSubscribe(::showLoading)
            .autoDisposeSubscribeSingleWithError({
                // Only a FavouriteCinemasResult moves the view to Succeed; any other success value
                // leaves Loading on screen.
                if (it is FavouriteCinemasResult) {
                    viewSafe.setViewState(Succeed(it.favouriteCinemas))
                }
            }) {
                // Any error is turned into a message type by errorMessageTypeMapper and shown as
                // Failed.
                viewSafe.setViewState(Failed(errorMessageTypeMapper.map(it)))
            }
    }

    private fun showLoading(disposable: Disposable) {
        viewSafe.setViewState(Loading)
    }
}
