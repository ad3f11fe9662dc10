/*
 * Drives the PIN entry screen for a presenter. viewEventStream exposes all user input as one
 * stream of ViewEvent, and render, setLoading, showError, clearPin and markStarted are the calls
 * through which display changes arrive. Dependencies are injected in onAttach, and the presenter
 * is started with the navigation origin in onViewCreated and destroyed in onDestroyView. The
 * viewEvents subject carries the events that have no view listener of their own: back presses and
 * error dialog results.
 */
package com.talmetec.core.feature.pin.entry.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import app.shared.common.domain.errors.model.ErrorMessageType
import app.shared.common.ui.extensions.clicks
import app.shared.common.ui.extensions.htmlSpannedCompat
import app.shared.core.R
import com.talmetec.common.product.ui.CoreNavigator
import com.talmetec.common.product.ui.injection.FragmentModule
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.feature.pin.view.PinView
import com.talmetec.core.ui.common.BaseFragment
import com.talmetec.core.ui.common.ErrorDelegate
import com.talmetec.core.ui.common.LoadingHelper
import com.talmetec.core.ui.common.PinEntryActions
import com.talmetec.core.ui.common.ScreenConfig
import com.talmetec.core.ui.common.toolbar.ActionBarHost
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PinEntryFragment : BaseFragment(), ActionBarHost, PinEntryView, PinEntryActions
{
    // Set by markStarted and read by getToolbarConfig to switch from the default toolbar to the
    // custom configuration.
    private var hasStarted = false

    @Inject
    lateinit var presenter: PinEntryPresenter

    // Receives events raised in code rather than by view listeners, and is merged into
    // viewEventStream.
    private val viewEvents: PublishSubject<ViewEvent> = PublishSubject.create()

    // Created on first use, so requireContext is called only once the fragment is attached.
    private val loadingHelper: LoadingHelper by lazy { LoadingHelper(requireContext()) }

    // All three states use the single errorMessage view: Hidden removes it from the layout, and
    // the other two set its text and show it.
    override fun render(viewState: PinEntryViewState)
    {
        when (viewState)
        {
            PinEntryViewState.Hidden -> requireView().findViewById<TextView>(R.id.errorMessage).visibility = View.GONE
            PinEntryViewState.GenericError ->
            {
                requireView().findViewById<TextView>(R.id.errorMessage).setText(R.string.pin_entry_error)
                requireView().findViewById<TextView>(R.id.errorMessage).visibility = View.VISIBLE
            }
            is PinEntryViewState.AttemptsLeft ->
            {
                // The attempts count is formatted into the string resource and the result is
                // parsed as HTML, so the resource may carry markup.
                requireView().findViewById<TextView>(R.id.errorMessage).text = getString(R.string.pin_entry_attempts_left, viewState.attemptsLeft).htmlSpannedCompat()
                requireView().findViewById<TextView>(R.id.errorMessage).visibility = View.VISIBLE
            }
        }
    }

    override fun getToolbarConfig(): ScreenConfig = if (hasStarted) ScreenConfig.Custom(false, true, false) else ScreenConfig.Default

    // Merges three sources into one stream: the subject, forgot-pin clicks and PinView events.
    // Because it calls requireView, it throws IllegalStateException if called before the view
    // exists or after it is destroyed.
    override fun viewEventStream(): Observable<ViewEvent> = viewEvents.mergeWith(requireView().findViewById<Button>(R.id.forgotPinButton).clicks().map(ForgotPinMapper)).mergeWith(
        requireView().findViewById<PinView>(R.id.pinView).getPinObservable().map(PinChangeMapper)
    )

    override fun setLoading(isLoading: Boolean)
    {
        if (isLoading) loadingHelper.showLoading(R.string.loading) else loadingHelper.hideLoading()
    }

    override fun showError(errorMessageType: ErrorMessageType)
    {
        // Dialog results are wrapped as ViewEvent.ErrorDialogResult and fed into viewEvents, so
        // they reach subscribers of viewEventStream like any other input.
        loadingHelper.showError(errorMessageType) {
            register(ErrorDelegate.ViewEventSource(viewEvents) { ViewEvent.ErrorDialogResult(it) })
        }
    }

    override fun onAttach(context: Context)
    {
        // The application exposes the CoreComponent through a getter named after the component type.
        val applicationContext = requireContext().applicationContext
        // The getter looked up is getCoreComponent. A missing method, a failed call or a result of
        // the wrong type is rethrown as IllegalStateException.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try
        {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        }
        catch (e: Exception)
        {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Fills presenter through a subcomponent built with this fragment's FragmentModule; this
        // must happen before onViewCreated uses presenter.
        coreComponent.plus(FragmentModule(this)).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_pin_entry, container, false)

    override fun onDestroyView()
    {
        // Stops the presenter together with the view, since the views it drives are being torn
        // down.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // The origin argument is required. If it is absent or is not a
        // CoreNavigator.PinFlowOrigin, the as? cast yields null and IllegalArgumentException is
        // thrown.
        presenter.start(this, arguments?.getSerializable("origin") as? CoreNavigator.PinFlowOrigin ?: throw IllegalArgumentException("Bundle value for key 'origin' was null"))

        // The callback is tied to viewLifecycleOwner, so it is removed along with the view. While
        // active, it replaces the default back handling with a BackPressed event.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewEvents.onNext(ViewEvent.BackPressed)
        }
    }

    override fun markStarted()
    {
        hasStarted = true
    }

    // Delegates to PinView and needs the view to exist, otherwise requireView throws.
    override fun clearPin() = requireView().findViewById<PinView>(R.id.pinView).clearPin()

}
