package com.talmetec.movies.feature.favouritescinemas

import android.os.Bundle
import android.view.View
import app.di.core.focusGainedUnit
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
import com.talmetec.movies.databinding.LayoutCinemasListBinding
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

    private val binding: LayoutCinemasListBinding by ViewBindingDelegates.viewBinding {
        LayoutCinemasListBinding.inflate(layoutInflater)
    }
    /**
     * One stream for list clicks, the menu action and back presses; itemClicks merges it with the
     * toolbar and retry clicks.
     */
    private val viewEvents: PublishSubject<CinemaListEvent> = PublishSubject.create()
    private val cinemaAdapter: CinemaListAdapter = CinemaListAdapter()

    @Inject
    lateinit var presenter: CinemaListMvpView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setupToolbar()
        binding.cinemaList.adapter = cinemaAdapter
        // Attached after the adapter is set, so a render arriving straight away already has a list
        // to fill.
        presenter.attach(this)
    }

    override fun onStartImpl() {
        presenter.detach()
    }

    companion object

    override val resumeEvents: Observable<Unit>
        get() = focusGainedUnit()

    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.injectFavouriteCinemas(this)
    }

    override fun onBackPressed() {
        // Back is sent to the presenter as CloseRequested instead of finishing here; the presenter
        // decides what closing means.
        viewEvents.onNext(CinemaListEvent.CloseRequested)
    }

    override val transition: Transition.TransitionType
        get() = TransitionDefaults.defaultTransition(this)

    /**
     * A new merged stream is built on every read. Toolbar navigation clicks map to CloseRequested,
     * just like back presses.
     */
    override val itemClicks: Observable<CinemaListEvent>
        get() = viewEvents
            .mergeWith(binding.toolbar.navigationClicks().map { mapNavigationClick(it) })
            .mergeWith(binding.btnTryAgain.throttledClickMap { CinemaListEvent.RetryRequested })


    override fun render(viewState: CinemaListViewState) {
        when (viewState) {
            CinemaListViewState.Loading -> showLoading()
            is CinemaListViewState.Succeeded -> showCinemas(viewState.cinemas)
            is CinemaListViewState.Failed -> showError(toErrorMessage(viewState.errorMessageType))
        }
    }

    private fun toErrorMessage(errorMessageType: Sentinel): String {
        // Only the Empty sentinel shows the no-internet text. Every other failure type gets the
        // generic error.
        return if (errorMessageType == Sentinel.Empty.EmptyInstance) getString(R.string.error_no_internet) else getString(
            R.string.generic_error
        )
    }

    private fun hideErrorViews() {
        binding.cinemaListError.visibility = View.GONE
        binding.btnTryAgain.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.imgLoading.stop()
        binding.imgLoading.visibility = View.GONE
    }

    private fun mapNavigationClick(@Suppress("UNUSED_PARAMETER") unit: Unit): CinemaListEvent.CloseRequested {
        return CinemaListEvent.CloseRequested
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitleTextAppearance(context, R.style.toolbar_title)
            title = getString(R.string.favourites_cinemas_activity_title)
            setNavigationIcon(R.drawable.toolbar_navigation_icon)
            inflateMenu(R.menu.toolbar_menu)
            // The menu action emits BackPressed, not CloseRequested, so the presenter can tell it
            // apart from navigation and the back key.
            findViewById<View>(R.id.toolbar_menu_action).setOnClickListener { emitViewEventOnClick(it) }
        }
    }

    private fun emitViewEventOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewEvents.onNext(CinemaListEvent.BackPressed)
    }

    private fun showCinemas(cinemas: List<CinemaWithLocation>) {
        // An empty result shows the empty-state text in the error view, not an error.
        if (cinemas.isNotEmpty()) {
            // The click callback is passed on each update, along with the list, so it sends the
            // clicked item and its position.
            cinemaAdapter.setCinemas(cinemas) { cinema: CinemaWithLocation, position: Int ->
                viewEvents.onNext(
                    CinemaListEvent.CinemaClicked(cinema, position)
                )
            }
            hideLoading()
            hideErrorViews()
            binding.cinemaList.visibility = View.VISIBLE
        } else {
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        hideLoading()
        binding.cinemaList.visibility = View.GONE
        binding.cinemaListError.visibility = View.VISIBLE
        binding.cinemaListError.text = getString(R.string.favourite_cinemas_empty)
    }

    private fun showError(errorMessage: String) {
        hideLoading()
        binding.cinemaListError.text = errorMessage
        binding.cinemaListError.visibility = View.VISIBLE
        binding.btnTryAgain.visibility = View.VISIBLE
        binding.cinemaList.visibility = View.GONE
    }

    private fun showLoading() {
        binding.imgLoading.visibility = View.VISIBLE
        binding.imgLoading.start()
        binding.cinemaList.visibility = View.GONE
        hideErrorViews()
    }
}
