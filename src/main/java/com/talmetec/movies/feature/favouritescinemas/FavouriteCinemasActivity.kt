/*
 * Shows a list of cinemas with loading, empty and error states, acting as the view for an injected
 * presenter. After injection, onCreateContent inflates the layout, configures the toolbar, binds
 * the adapter and attaches the presenter, which onDestroyContent detaches. User actions become
 * CinemaListEvent values merged into the itemClicks stream: back presses, toolbar navigation and
 * menu taps, the retry button and row clicks. The presenter pushes CinemaListViewState values back
 * through setViewState, whose helpers toggle the list, spinner, message text and retry button.
 */
package com.talmetec.movies.feature.favouritescinemas

import android.os.Bundle
import android.view.View
import app.di.core.focusGained as focusGainedUnit
import app.geo.Sentinel
import app.movies.cinemas.CinemaListAdapter
import app.movies.cinemas.CinemaListMvpView
import app.movies.cinemas.CinemaListViewState
import app.movies.cinemas.CinemaScreen
import app.movies.cinemas.CinemaListEvent
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import com.talmetec.core.ui.base.BaseActivity
import cinema.CinemaWithLocation
import ui.binding.ListScreenBinding as LayoutCinemasListBinding
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable
import javax.inject.Inject
import resources.R
import transition.Transition
import transition.TransitionDefaults
import view.binding.ViewBindingDelegates
import viewtext.throttledClickMap

class FavouriteCinemasActivity : BaseActivity(), Transition, CinemaScreen {

    /**
     * The binding is first read in onCreateContent, where setContentView installs its root.
     */
    private val binding: LayoutCinemasListBinding by ViewBindingDelegates.viewBinding {
        LayoutCinemasListBinding.inflate(layoutInflater)
    }
    /**
     * Carries back presses, menu taps and row clicks. A PublishSubject only delivers events
     * emitted after subscription, so events sent before itemClicks is subscribed are dropped.
     */
    private val viewEvents: PublishSubject<CinemaListEvent> = PublishSubject.create()
    private val cinemaAdapter: CinemaListAdapter = CinemaListAdapter()

    @Inject
    lateinit var presenter: CinemaListMvpView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setupToolbar()
        binding.list.adapter = cinemaAdapter
        // Attached after the adapter and toolbar are set up, so any state pushed during attachment
        // finds those views ready.
        presenter.attach2(this)
    }

    override fun onDestroyContent() {
        // Pairs with attach2 in onCreateContent and ends the presenter's link to this screen when
        // it is destroyed.
        presenter.detach2()
    }

    companion object;

    override fun screenResumeEvent(): Observable<Unit> = focusGainedUnit()

    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.injectFavouriteCinemas(this)
    }

    /**
     * super is not called, so back does not finish the activity here. It only emits CloseRequested
     * for the event's handler to act on.
     */
    override fun onBackPressed() {
        viewEvents.onNext(CinemaListEvent.CloseRequested)
    }

    override val transition: Transition.TransitionType
        get() = TransitionDefaults.defaultTransition(this)

    /**
     * Each read builds a new merged Observable. The toolbar and button streams register their
     * click listeners on subscription, while viewEvents is shared across all of them.
     */
    override val itemClicks: Observable<CinemaListEvent>
        get() = viewEvents
            .mergeWith(binding.toolbar.navigationClicks().map { mapNavigationClick(it) })
            .mergeWith(binding.button.throttledClickMap { CinemaListEvent.RetryRequested })


    override fun setViewState(viewState: CinemaListViewState) {
        when (viewState) {
            CinemaListViewState.Loading -> showLoading()
            is CinemaListViewState.Succeed -> showCinemas(viewState.cinemas)
            is CinemaListViewState.Failed -> showError(toErrorMessage(viewState.errorMessageType))
        }
    }

    private fun toErrorMessage(errorMessageType: Sentinel): String {
        // Only Sentinel.Empty.EmptyInstance gets the no-internet text. Every other error type
        // falls back to the generic message.
        return if (errorMessageType == Sentinel.Empty.EmptyInstance) getString(R.string.error_no_internet) else getString(
            R.string.generic_error
        )
    }

    private fun hideErrorViews() {
        binding.emptyText.visibility = View.GONE
        binding.button.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.loadingReel.stopSpin()
        binding.loadingReel.visibility = View.GONE
    }

    /**
     * Discards the Unit from navigationClicks, so every navigation tap maps to the same
     * CloseRequested object.
     */
    private fun mapNavigationClick(@Suppress("UNUSED_PARAMETER") unit: Unit): CinemaListEvent.CloseRequested {
        return CinemaListEvent.CloseRequested
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitleTextAppearance(context, R.style.toolbar_title)
            title = getString(R.string.favourites_cinemas_activity_title)
            setNavigationIcon(R.drawable.toolbar_navigation_icon)
            inflateMenu(R.menu.toolbar_menu)
            // The menu action emits BackPressed, whereas the navigation icon maps to
            // CloseRequested in itemClicks.
            findViewById<View>(R.id.toolbar_menu_action).setOnClickListener { emitViewEventOnClick(it) }
        }
    }

    private fun emitViewEventOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewEvents.onNext(CinemaListEvent.BackPressed)
    }

    private fun showCinemas(cinemas: List<CinemaWithLocation>) {
        // An empty list is handled as its own state: setCinemas is not called, so the adapter
        // keeps its previous items while the empty message shows.
        if (cinemas.isNotEmpty()) {
            // The lambda turns each row tap into a CinemaClick carrying the cinema and its
            // position, pushed onto viewEvents.
            cinemaAdapter.setCinemas(cinemas) { cinema: CinemaWithLocation, position: Int ->
                viewEvents.onNext(
                    CinemaListEvent.CinemaClick(cinema, position)
                )
            }
            hideLoading()
            hideErrorViews()
            binding.list.visibility = View.VISIBLE
        } else {
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        hideLoading()
        binding.list.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
        binding.emptyText.text = getString(R.string.favourite_cinemas_empty)
    }

    /**
     * The message text doubles as the error label. The retry button is shown here and feeds
     * RetryRequested into itemClicks.
     */
    private fun showError(errorMessage: String) {
        hideLoading()
        binding.emptyText.text = errorMessage
        binding.emptyText.visibility = View.VISIBLE
        binding.button.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    /**
     * The spinner starts here. hideLoading stops it, and every other state path calls hideLoading:
     * showCinemas directly, or through showEmptyState and showError.
     */
    private fun showLoading() {
        binding.loadingReel.visibility = View.VISIBLE
        binding.loadingReel.startSpin()
        binding.list.visibility = View.GONE
        hideErrorViews()
    }
}
