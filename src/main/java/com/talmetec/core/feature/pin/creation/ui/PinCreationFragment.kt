/*
 * Runs the PIN creation screen as a passive view for its presenter, which is injected in onAttach
 * and detached in onDestroyView. onViewCreated sets up the toolbar and back handling, reads the
 * origin argument and calls presenter.start. Input flows out through events, which merges toolbar
 * clicks, back presses from viewEvents, and PinView events split into PinChanged and PinDone. The
 * presenter answers through renderViewModel, showPinError and clearPin.
 */
package com.talmetec.core.feature.pin.creation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import com.talmetec.common.product.ui.CoreNavigator
import com.talmetec.common.product.ui.di.FragmentModule
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.feature.pin.creation.ui.PinCreationViewEvent.NavigateUp
import com.talmetec.core.feature.pin.creation.ui.PinCreationViewEvent.PinChanged
import com.talmetec.core.feature.pin.creation.ui.PinCreationViewEvent.PinDone
import com.talmetec.core.feature.pin.creation.ui.PinCreationViewEvent.Submit
import com.talmetec.core.feature.pin.view.PinView
import app.base.BaseFragment
import com.talmetec.core.ui.rx.ClickEvents
import com.talmetec.core.ui.widget.CentredToolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PinCreationFragment : BaseFragment(), PinCreationView {

    @Inject lateinit var presenter: PinCreationPresenter

    private val viewEvents: PublishSubject<PinCreationViewEvent> = PublishSubject.create()

    /**
     * This is rebuilt on every read from the current views, so it is only valid while the view
     * exists. The when covers both PinEvent kinds and maps each one to its own view event.
     */
    override val events: Observable<PinCreationViewEvent>
        get() = viewEvents
            .mergeWith(requireView().findViewById<CentredToolbar>(R.id.toolbar).navigationClicks().map { NavigateUp })
            .mergeWith(ClickEvents.clicks(requireView().findViewById<CentredToolbar>(R.id.toolbar), R.id.action_submit, Submit))
            .mergeWith(requireView().findViewById<PinView>(R.id.pin).getPinObservable().map {
                when (it) {
                    is PinView.PinEvent.PinChange -> PinChanged(it.pin)
                    is PinView.PinEvent.PinDone -> PinDone(it.pin)
                }
            })

    override fun onAttach(context: Context) {
        // The application exposes the core component through a getter named after its type
        val applicationContext = requireContext().applicationContext
        // The lookup matches the confirm screen: the name becomes getCoreComponent, and any
        // failure is rethrown as an IllegalStateException.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection runs before super.onAttach, so presenter is set before BaseFragment's own
        // onAttach runs.
        coreComponent.pinCreationComponent(FragmentModule(this)).inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pin_creation, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The input is refocused on every resume, not only the first.
        requireView().findViewById<PinView>(R.id.pin).focusPinInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<CentredToolbar>(R.id.toolbar).apply {
            setTitle(R.string.pin_create_title)
            inflateMenu(R.menu.submit)
        }
        // The callback is bound to viewLifecycleOwner; back presses become NavigateUp instead of
        // the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = {
            viewEvents.onNext(NavigateUp)
        })
        // A missing arguments bundle does not throw on its own here. The safe call gives null,
        // which the elvis turns into the same IllegalArgumentException as a missing or wrong-typed
        // origin.
        val origin = arguments?.getSerializable("origin") as? CoreNavigator.PinSetupOrigin
            ?: throw IllegalArgumentException("Bundle value for key 'origin' was null")
        presenter.start(this, origin)
    }

    override fun renderViewModel(viewModel: PinCreationViewModel) {
        // Only the Errors case is handled; it copies both the error list and the enabled flag onto
        // PinErrorView.
        when (viewModel) {
            is PinCreationViewModel.Errors -> {
                requireView().findViewById<PinErrorView>(R.id.pin_errors).apply {
                    pinErrors = viewModel.pinErrors
                    pinErrorEnabled = viewModel.pinErrorEnabled
                }
            }
        }
    }

    override fun showPinError(errorModel: PinCreationErrorModel) {
        val errorText = when (errorModel) {
            PinCreationErrorModel.Missing -> getString(R.string.pin_error_missing)
            is PinCreationErrorModel.TooShort -> getString(R.string.pin_error_length, errorModel.requiredLength)
        }
        AlertDialog.Builder(requireContext()).apply {
            setMessage(errorText)
            setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            // Unlike the confirm dialog this one is cancelable and sends no event back, so the
            // presenter is not told when it closes.
            setCancelable(true)
            show()
        }
    }

    override fun clearPin() {
        requireView().findViewById<PinView>(R.id.pin).clearPin()
    }
}
