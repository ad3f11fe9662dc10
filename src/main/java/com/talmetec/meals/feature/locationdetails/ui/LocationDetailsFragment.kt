/*
 * Shows a location choice screen with a current-location row and, once a saved location arrives, a
 * second row, and reports user actions as LocationSelectionEvent values. Events leave through
 * observeViewEvents, which merges click streams, focus changes and a subject fed by listeners.
 * States come back through render, which switches the rows' selected icons. The presenter is
 * injected in inject, attached at the end of onViewCreated and detached in onDestroyView.
 */
package com.talmetec.meals.feature.locationdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import meals.navigation.MealsComponentFragment
import viewtext.throttledClickMap
import com.talmetec.meals.databinding.FragmentLocationDetailsBinding
import com.talmetec.meals.domain.dagger.MealsComponent
import designsystem.R
import io.reactivex.Observable
import javax.inject.Inject
import app.di.core.focusGained
import meals.location.LocationSelectionEvent
import meals.location.LocationSelectionPresenter
import meals.location.LocationSelectionView
import meals.location.LocationSelectionViewState
import meals.location.SavedLocationDetails
import melnorex.ActivityModule
import melnorex.FragmentModule
import io.reactivex.subjects.PublishSubject as EventSubject
import view.binding.ViewBindingDelegates

class LocationDetailsFragment : MealsComponentFragment(), LocationSelectionView {

    /**
     * Carries events raised from listeners rather than from streams: back presses and taps on the
     * saved location row. It is merged into observeViewEvents.
     */
    private val viewEventSubject = EventSubject.create<LocationSelectionEvent>()

    private val binding: FragmentLocationDetailsBinding by ViewBindingDelegates.viewBinding { FragmentLocationDetailsBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: LocationSelectionPresenter

    override fun observeViewEvents(): Observable<LocationSelectionEvent> {

        val selectLocationObservable = binding.editLocationItem.throttledClickMap { LocationSelectionEvent.Dismissed }
        val confirmSelectCurrentObservable = binding.currentLocationItem.throttledClickMap { LocationSelectionEvent.ConfirmSelection }

        // Initialized is emitted on every emission of focusGained, not just once, so it can reach
        // the presenter more than once.
        return Observable.merge(selectLocationObservable, confirmSelectCurrentObservable, focusGained().map { LocationSelectionEvent.Initialized }, viewEventSubject)
    }

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        // The component is resolved from the application through its "get<ComponentName>" accessor
        val applicationContext = requireContext().applicationContext
        // With MealsComponent this builds "getMealsComponent", which must exist as a no-argument
        // method on the application class.
        val getterName = "get" + MealsComponent::class.java.simpleName
        // Any failure is rethrown as IllegalStateException naming the getter. That includes a
        // missing method, an invocation error, or a result that is not a MealsComponent.
        val mealsComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        mealsComponent.createMenuSubcomponent(FragmentModule(this))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView tears the view down.
        presenter.detach2()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationContentDescription(R.string.navigate_back)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Registered as disabled and tied to viewLifecycleOwner, so it emits BackPressed only
        // while enabled and is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            viewEventSubject.onNext(LocationSelectionEvent.BackPressed)
        }

        // Attached last, after the toolbar and the back callback are in place.
        presenter.attach2(this)
    }

    override fun render(viewState: LocationSelectionViewState) {
        when (viewState) {
            LocationSelectionViewState.Unselected -> deselectCurrentLocation()
            LocationSelectionViewState.Automatic -> selectCurrentLocation()
            is LocationSelectionViewState.Selected -> showEditLocation(viewState.locationDetails)
        }
    }

    private fun selectCurrentLocation() {
        binding.currentLocationItem.setIsSelected(true)
    }

    private fun showEditLocation(locationDetails: SavedLocationDetails) = binding.run {
        currentLocationItem.setIsSelected(false)
        secondLocation.visibility = View.VISIBLE
        secondLocation.setTitle(locationDetails.name)
        secondLocation.setIsSelected(true)
        // Each Selected render replaces this listener, so a tap emits the details from the latest
        // state.
        secondLocation.setOnClickListener {
            viewEventSubject.onNext(LocationSelectionEvent.LocationSelected(locationDetails))
        }
    }

    private fun deselectCurrentLocation() {
        binding.currentLocationItem.setIsSelected(false)
    }
}
