/*
 * A restaurant-and-place search screen that sends typed text to MealsSearchPresenter and shows
 * whatever the presenter calls back with. In onViewCreated, edits to the input field become a
 * debounced stream of the current text, which is passed to bindSearchInput. The presenter then
 * drives the screen through setLoading, showSearchResults, showNoResults, showErrorToast and
 * clearSearchInput. Row taps go out through two subjects, and back and clear taps through the
 * view's observables. A pending initial query is applied to the field only after binding, so it
 * runs through the same search pipeline as typing.
 */
package com.talmetec.meals.ui.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melnorex.ActivityModule
import com.talmetec.common.product.ui.di.FragmentModule
import com.talmetec.core.ui.events.ActivityEvents
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.ui.feature.search.results.SearchItemAnimator
import com.talmetec.meals.ui.feature.search.results.SearchResultsAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import lib.shared.core.SchedulersProvider
import lib.shared.core.ui.keyboard.KeyboardUtils
import lib.shared.meals.R
import lib.shared.meals.base.BaseFragment
import lib.shared.meals.data.model.place.PlaceItem
import lib.shared.meals.data.model.restaurant.RestaurantListItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MealsSearchFragment : BaseFragment(), MealsSearchView {

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var presenter: MealsSearchPresenter

    @Inject
    lateinit var searchResultsMapper: SearchResultsMapper

    /**
     * A query waiting to be written into the input field; null means nothing is pending, and
     * onViewCreated clears it once it has been applied.
     */
    private var searchQuery: String? = null

    private val resultsAdapter = SearchResultsAdapter()

    /**
     * A PublishSubject has no replay, so a tap that happens before the presenter subscribes is
     * lost.
     */
    private val restaurantSubject: PublishSubject<RestaurantItem> = PublishSubject.create()
    private val placeSubject: PublishSubject<PlaceItem> = PublishSubject.create()

    override fun injectComponent(
        component: MealsComponent,
        coreFeatureModule: ActivityModule
    ) {
        val applicationContext = requireContext().applicationContext
        // For this interface the name becomes "getMealsComponent", because simpleName drops the
        // package.
        val getterName = "get" + MealsComponent::class.java.simpleName
        // The application exposes the component through a getter named after its type
        val mealsComponent = try {
            // Any failure here is rethrown as IllegalStateException with the cause attached: a
            // missing method, a failed invocation or a result that isn't a MealsComponent.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Builds the fragment-scoped component and fills the @Inject fields, which onViewCreated
        // needs before it can use presenter and schedulersProvider.
        mealsComponent.fragmentComponent(FragmentModule(this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreSearchQuery(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_meals_search, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.setKeyboardVisible(
            requireView().findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput),
            false
        )
    }

    override fun onResume() {
        super.onResume()

        // The keyboard is forced open only when no rows are shown, as on first entry or after
        // clearSearchInput, so returning to a populated list leaves it closed.
        if (resultsAdapter.itemCount == 0) {
            requireView()
                .findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput)
                .run {
                    requestFocus()
                    KeyboardUtils.setKeyboardVisible(this, true)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupSearchInput()

        // debounce runs on the main scheduler, so the field is read on the UI thread;
        // subscribeOn(main) keeps the text-watcher binding on the UI thread.
        val searchInputObservable = requireView()
            .findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput)
            .afterTextChangeEvents()
            .debounce(SEARCH_QUERY_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, schedulersProvider.main())
            .map { requireView().findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput).text?.toString().orEmpty() }
            .subscribeOn(schedulersProvider.main())
            .observeOn(schedulersProvider.main())
            .doOnNext { input ->
                requireView().findViewById<ImageView>(R.id.buttonClear).isInvisible = input.isEmpty()
            }

        // Binding must happen before the query is appended below, or the text change produced by
        // the append would have no subscriber.
        presenter.bindSearchInput(this, searchInputObservable)

        // Appending fires an after-text-change event, so a restored or argument query starts a
        // search just as typing does; nulling it stops it being applied again when the view is
        // recreated.
        if (searchQuery != null) {
            requireView().findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput).text?.append(searchQuery)
            searchQuery = null
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreSearchQuery(savedInstanceState)
    }

    override fun clearSearchInput() {
        requireView().findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput).apply {
            // Clearing the text also sends an empty string through the debounced stream, which
            // hides the clear button and reaches the presenter.
            setText("")
            requestFocus()
            KeyboardUtils.setKeyboardVisible(this, true)
        }

        // This leaves the adapter empty, so the next onResume reopens the keyboard.
        resultsAdapter.clear()
    }

    override fun setLoading(show: Boolean) {
        // The empty view is hidden whether loading starts or stops; only showNoResults turns it
        // back on.
        requireView().findViewById<LinearLayout>(R.id.restaurantSearchEmptyView).isVisible = false
        requireView().findViewById<ProgressBar>(R.id.progressBar).isVisible = show
    }

    override fun showErrorToast() {
        Toast.makeText(context, R.string.meals_search_error, Toast.LENGTH_SHORT).show()
    }

    override fun showNoResults(noResultsReason: NoResultsReason) {
        resultsAdapter.items = emptyList()
        showEmptyState(noResultsReason)
    }

    override fun showSearchResults(restaurants: List<RestaurantListItem>, places: List<PlaceItem>) {
        requireView().findViewById<LinearLayout>(R.id.restaurantSearchEmptyView).isVisible = false
        resultsAdapter.items = searchResultsMapper.map(restaurants, places)
    }

    override fun backClicks(): Observable<Unit> = ActivityEvents.backPresses(this)

    /**
     * requireView throws IllegalStateException when no view exists, so this can only be called
     * between onViewCreated and onDestroyView.
     */
    override fun clearClicks(): Observable<Unit> = requireView().findViewById<ImageView>(R.id.buttonClear).clicks()

    override fun placeSelections(): Observable<PlaceItem> = placeSubject

    override fun restaurantSelections(): Observable<RestaurantItem> = restaurantSubject

    private fun restoreSearchQuery(savedInstanceState: Bundle?) {
        // Saved state wins over arguments. If a saved bundle exists without the key, the result is
        // null even when arguments hold a query.
        searchQuery = (savedInstanceState ?: arguments)?.getString(INITIAL_SEARCH_QUERY)
    }

    private fun setupSearchInput() {
        // The listener returns false, so the default IME handling still runs; a search action only
        // closes the keyboard, because searching is driven by text changes.
        requireView().findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requireView().findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput).run {
                    KeyboardUtils.setKeyboardVisible(this, false)
                }
            }
            false
        }
        // Finishes the whole host activity instead of popping this fragment.
        requireView().findViewById<ImageView>(R.id.buttonBack).setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.restaurantSearchRecyclerView).run {
            adapter = resultsAdapter
            // The lambda destructures the clicked row and forwards its first component to the
            // matching subject.
            resultsAdapter.setOnRestaurantClickListener { (restaurant) -> restaurantSubject.onNext(restaurant) }
            resultsAdapter.setOnPlaceClickListener { (place) -> placeSubject.onNext(place) }

            layoutManager = LinearLayoutManager(this@MealsSearchFragment.context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = SearchItemAnimator(requireView().context)
            // Any touch on the list closes the keyboard, and returning false lets the RecyclerView
            // still scroll and handle the gesture.
            setOnTouchListener { _, _ ->
                KeyboardUtils.setKeyboardVisible(
                    requireView().findViewById<AppCompatEditText>(R.id.restaurantSearchNameInput),
                    false
                )
                false
            }
        }
    }

    private fun showEmptyState(noResultsReason: NoResultsReason) {
        requireView().findViewById<LinearLayout>(R.id.restaurantSearchEmptyView).isVisible = true

        // The two no-input cases share the no-search image and differ only in their hint text;
        // only NO_RESULTS_FOUND shows the no-results image.
        when (noResultsReason) {
            NoResultsReason.ONLINE_AND_NO_SEARCH_INPUT -> {
                requireView().findViewById<TextView>(R.id.restaurantSearchEmptyText).text = getString(R.string.meals_search_hint_online)
                requireView().findViewById<ImageView>(R.id.restaurantSearchEmptyImageViewNoResults).isVisible = false
                requireView().findViewById<ImageView>(R.id.restaurantSearchEmptyImageViewNoSearch).isVisible = true
            }
            NoResultsReason.OFFLINE_AND_NO_SEARCH_INPUT -> {
                requireView().findViewById<TextView>(R.id.restaurantSearchEmptyText).text = getString(R.string.meals_search_hint_offline)
                requireView().findViewById<ImageView>(R.id.restaurantSearchEmptyImageViewNoResults).isVisible = false
                requireView().findViewById<ImageView>(R.id.restaurantSearchEmptyImageViewNoSearch).isVisible = true
            }
            NoResultsReason.NO_RESULTS_FOUND -> {
                requireView().findViewById<TextView>(R.id.restaurantSearchEmptyText).text = getString(R.string.meals_search_no_results)
                requireView().findViewById<ImageView>(R.id.restaurantSearchEmptyImageViewNoResults).isVisible = true
                requireView().findViewById<ImageView>(R.id.restaurantSearchEmptyImageViewNoSearch).isVisible = false
            }
        }
    }

    companion object {

        /**
         * The same key is read from saved state and from the fragment arguments.
         */
        private const val INITIAL_SEARCH_QUERY = "initial_search_query"

        /**
         * If "pizza" is typed with 100 ms between keys, no value is emitted until input has been
         * quiet for 150 ms, so one query goes out instead of five.
         */
        private const val SEARCH_QUERY_DEBOUNCE_MILLIS: Long = 150
    }
}
