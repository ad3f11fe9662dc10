/*
 * Runs the PIN confirmation screen as a passive view for its presenter. The presenter is injected
 * in onAttach and detached in onDestroyView. In onViewCreated the fragment reads the pin and
 * origin arguments and passes itself to presenter.start. User input reaches the presenter through
 * the events stream, which merges toolbar clicks, PIN entries and the private viewEvents subject.
 * That subject is fed by back presses, error retries and the confirmation dialog button. The
 * presenter drives the screen back through the spinner, error, validation, clear and dialog
 * methods.
 */
package com.talmetec.core.feature.pin.confirm.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.talmetec.common.product.ui.CoreNavigator
import com.talmetec.common.product.ui.di.FragmentModule
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.domain.util.BundleUtils
import com.talmetec.core.feature.pin.confirm.ui.PinConfirmViewEvent.Confirm
import com.talmetec.core.feature.pin.confirm.ui.PinConfirmViewEvent.NavigateUp
import com.talmetec.core.feature.pin.confirm.ui.PinConfirmViewEvent.PinEntered
import com.talmetec.core.feature.pin.confirm.ui.PinConfirmViewEvent.Retry
import com.talmetec.core.feature.pin.confirm.ui.PinConfirmViewEvent.Submit
import com.talmetec.core.feature.pin.view.PinView
import app.base.BaseFragment
import com.talmetec.core.ui.base.SpinnerErrorHandler
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.core.ui.rx.ClickEvents
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.shared.domain.model.error.ErrorMessageType
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PinConfirmFragment : BaseFragment(), PinConfirmView {

    @Inject lateinit var presenter: PinConfirmPresenter

    override val navigateUpEvents: Observable<Unit>
        get() = ActivityEvents.navigateUp(this)

    /**
     * Each read builds a new merged stream and looks the views up again, so it may only be read
     * between onViewCreated and onDestroyView, while requireView succeeds.
     */
    override val events: Observable<PinConfirmViewEvent>
        get() = viewEvents
            .mergeWith(requireView().findViewById<CentredToolbar>(R.id.toolbar).navigationClicks().map { NavigateUp })
            .mergeWith(ClickEvents.clicks(requireView().findViewById<CentredToolbar>(R.id.toolbar), R.id.action_submit, Submit))
            .mergeWith(requireView().findViewById<PinView>(R.id.pin).getPinObservable().map { PinEntered(it.pin) })

    /**
     * A PublishSubject replays nothing, so an event pushed here before the presenter subscribes to
     * events is lost.
     */
    private val viewEvents: PublishSubject<PinConfirmViewEvent> = PublishSubject.create()

    private val errorDialog by lazy { SpinnerErrorHandler(requireContext()) }

    override fun onAttach(context: Context) {
        // The application exposes the core component through a getter named after its type
        val applicationContext = requireContext().applicationContext
        // With the shown type this yields getCoreComponent.
        val getterName = "get" + CoreComponent::class.java.simpleName
        // A missing getter, a failing call or a result of another type all end here as an
        // IllegalStateException naming the getter.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection runs before super.onAttach, so presenter is already set when BaseFragment's
        // own onAttach runs.
        coreComponent.pinConfirmComponent(FragmentModule(this)).inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pin_confirm, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<PinView>(R.id.pin).focusPinInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<CentredToolbar>(R.id.toolbar).apply {
            setTitle(R.string.pin_confirm_title)
            inflateMenu(R.menu.submit)
        }
        // The callback is bound to viewLifecycleOwner, so it goes away with the view; while active
        // it replaces the default back action with a NavigateUp event.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = { viewEvents.onNext(NavigateUp) })
        // Move the focus onto the PIN input shortly after the view is created
        view.postDelayed({
            // Skipped if this view has already been destroyed or replaced.
            if (getView() !== view) return@postDelayed
            requireActivity().currentFocus?.clearFocus()
            requireView().findViewById<PinView>(R.id.pin).apply {
                requestFocus()
                focusPinInput()
            }
        }, 100)

        // requireArguments throws if the fragment was created without arguments.
        val bundle = requireArguments()
        val pin = BundleUtils.getString(bundle, "pin")
        // A missing origin and one of another type both fail the as? cast and throw.
        val origin = bundle.getSerializable("origin") as? CoreNavigator.PinSetupOrigin
            ?: throw IllegalArgumentException("Bundle value for key 'origin' was null")
        // This is called last, after the toolbar and back handling are set up, so the views behind
        // events exist when the presenter starts.
        presenter.start(this, pin, origin)
    }

    override fun hideSpinner() {
        errorDialog.hideSpinner()
    }

    override fun showSpinner() {
        errorDialog.showSpinner()
    }

    override fun clearPin() {
        requireView().findViewById<PinView>(R.id.pin).clearPin()
    }

    override fun showError(error: ErrorMessageType) {
        // The retry action pushes Retry into viewEvents, so the presenter receives it on the same
        // events stream.
        errorDialog.showError(error, { retry { viewEvents.onNext(Retry) } })
    }

    override fun setValidationErrorVisible(isVisible: Boolean) {
        requireView().findViewById<TextView>(R.id.validationError).isVisible = isVisible
    }

    override fun showConfirmationDialog() {
        AlertDialog.Builder(requireActivity()).apply {
            setMessage(R.string.pin_confirmed_description)
            // The dialog is not cancelable and has only the OK button, so it can close only
            // through that button, which always emits Confirm.
            setCancelable(false)
            setNegativeButton(R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                viewEvents.onNext(Confirm)
            }
            show()
        }
    }
}
