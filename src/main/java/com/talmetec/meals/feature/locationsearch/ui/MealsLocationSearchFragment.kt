/*
 * Drives a place-search screen as the view side of PlacesPresenter. It turns screen focus, toolbar
 * clicks and debounced text input into streams the presenter reads, and renders the presenter's
 * callbacks for results, loading, errors and clearing. onViewCreated builds the query stream and
 * attaches the presenter, and onDestroyView detaches it. Taps on list items go out through a
 * subject exposed as locationSelections. The soft keyboard is shown or hidden around the
 * lifecycle, list touches and the IME search action.
 */
package com.talmetec.meals.feature.locationsearch.ui

import melnorex.ActivityModule
import melnorex.FragmentModule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config4.TextResIds
import app.di.core.focusGained
import app.di.meals.PlaceListAdapter
import app.di.meals.PlacesPresenter
import app.di.meals.PlacesScreenEvent
import app.di.meals.PlacesView
import app.places3.PlaceItem
import app.places3.PlaceItemWithQuery
import app.ui.animation.OvershootItemAnimator
import com.talmetec.meals.databinding.FragmentMealsLocationSearchBinding
import com.talmetec.meals.domain.dagger.MealsComponent
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import concurrency.SchedulerProvider
import io.reactivex.Observable
import meals.navigation.MealsComponentFragment
import io.reactivex.subjects.PublishSubject as EventSubject
import view.binding.ViewBindingDelegates
import viewtext.setKeyboardVisible
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MealsLocationSearchFragment : MealsComponentFragment(), PlacesView {

    /**
     * Keeps the last toast so showError can cancel it before making a new one, which keeps
     * repeated errors from queueing up.
     */
    private var toast: Toast? = null
    private val binding: FragmentMealsLocationSearchBinding by ViewBindingDelegates.viewBinding { FragmentMealsLocationSearchBinding.inflate(layoutInflater) }

    @Inject
    internal lateinit var presenter: PlacesPresenter

    @Inject
    lateinit var schedulersProvider: SchedulerProvider

    private val placesAdapter = PlaceListAdapter()
    /**
     * A PublishSubject does not replay, so a subscriber sees only the taps made after it
     * subscribed.
     */
    private val placeSubject: EventSubject<PlaceItem> = EventSubject.create()

    override fun events(): Observable<PlacesScreenEvent> {
        val searchField = binding.toolbar
        return Observable.merge(
            focusGained().map { PlacesScreenEvent.ScreenResumed },
            searchField.buttonClear.clicks().map { PlacesScreenEvent.ClearSearch },
            searchField.buttonBack.clicks().map { PlacesScreenEvent.BackPressed }
        )
    }

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        // The application exposes the meals component through a "get<ComponentName>" method
        val applicationContext = requireContext().applicationContext
        // Because simpleName is "MealsComponent", the reflective getter looked up is
        // "getMealsComponent". The component parameter passed in is not used.
        val getterName = "get" + MealsComponent::class.java.simpleName
        val mealsComponent = try {
            // Any reflective failure is caught below, including a missing method or a result that
            // is not a MealsComponent, and is rethrown as IllegalStateException.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Fills the lateinit presenter and schedulersProvider. Reading either one before this runs
        // throws UninitializedPropertyAccessException.
        mealsComponent.createSearchSubcomponent(FragmentModule(this)).inject(this)
    }

    override fun locationSelections(): Observable<PlaceItem> = placeSubject

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onDestroyView() {
        // Ends the pairing that onViewCreated started, and runs before super while the binding is
        // still reachable.
        presenter.detach2()
        super.onDestroyView()
    }

    override fun onPause() {
        val searchField = binding.toolbar
        super.onPause()
        searchField.searchQueryInput.setKeyboardVisible(false)
    }

    override fun onResume() {
        val searchField = binding.toolbar
        super.onResume()
        // Focus and the keyboard are forced only when the list is empty, so coming back to
        // existing results leaves the keyboard hidden.
        if (placesAdapter.itemCount == 0) {
            searchField.searchQueryInput.requestFocus()
            searchField.searchQueryInput.setKeyboardVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        toolbar.searchQueryInput.hint = getString(TextResIds.searchHint)

        val queries: Observable<String> = observeSearchQuery()
        with(toolbar) {
            searchQueryInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toolbar.searchQueryInput.setKeyboardVisible(false)
                }
                // Returning false leaves the action unconsumed, so the editor's default IME
                // handling still runs.
                false
            }
        }

        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list.itemAnimator = OvershootItemAnimator(view.context)

        list.setOnTouchListener { _, _ ->
            toolbar.searchQueryInput.setKeyboardVisible(false)
            // Returning false lets the RecyclerView still receive the touch and scroll.
            false
        }

        // The presenter is attached last, after the adapter and the query stream exist, so the
        // first showPlaces has an adapter to fill.
        presenter.attachWithInput(this@MealsLocationSearchFragment, queries)
    }

    override fun showError() {
        toast?.cancel()
        toast = Toast.makeText(context, TextResIds.errorMessage, Toast.LENGTH_SHORT)
            .also { it.show() }
    }

    override fun clearResults() {

        val searchField = binding.toolbar.searchQueryInput
        // Clearing the text fires an afterTextChangeEvent, so after the debounce the query stream
        // emits "" and the clear button is hidden again.
        searchField.setText("")
        searchField.requestFocus()
        searchField.setKeyboardVisible(true)

        placesAdapter.clear()
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPlaces(places: List<PlaceItemWithQuery>) {
        placesAdapter.submitItems(places)
    }

    private fun setupAdapter() {
        binding.list.adapter = placesAdapter
        // Each tapped item is pushed into placeSubject, which the presenter reads through
        // locationSelections.
        placesAdapter.onItemClick = { placeSubject.onNext(it) }
    }

    private fun observeSearchQuery(): Observable<String> = with(binding.toolbar) {
        // Typing "p", "pi" and "piz" with less than 150 ms between keys emits only "piz", 150 ms
        // after the last key. The text is read from the field itself, not from the event.
        // INVISIBLE keeps the button's layout space.
        searchQueryInput.afterTextChangeEvents()
            .debounce(150L, TimeUnit.MILLISECONDS, schedulersProvider.mainThread())
            .map { searchQueryInput.text?.toString().orEmpty() }
            .subscribeOn(schedulersProvider.mainThread())
            .observeOn(schedulersProvider.mainThread())
            .doOnNext { query ->
                buttonClear.visibility = if (query.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
    }
}
