/*
 * Serves as the view for ChooseDevicePresenter. Button clicks, back presses and error-dialog
 * results are merged into one event stream for the presenter to observe. Confirmation dialogs are
 * exposed as Singles that emit CONFIRM or CANCEL. Dependencies are injected in onAttach by
 * reflectively fetching the core component from the application. The presenter is attached in
 * onViewCreated and detached in onDestroyView. Dialog texts come from the UI contract, falling
 * back to string resources when a contract value is null.
 */
package com.talmetec.core.feature.pin.choosedevice.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.activity.addCallback
import androidx.annotation.StringRes

import com.talmetec.common.product.ui.contract.ChooseDeviceUiContract
import com.talmetec.common.product.ui.di.FragmentModule
import com.talmetec.core.domain.dagger.CoreComponent
import app.base.BaseFragment
import com.talmetec.core.ui.base.DialogController
import com.talmetec.core.ui.base.ErrorDelegate
import com.talmetec.core.ui.contract.UiContractCollectionProvider

import app.shared.common.domain.error.ErrorType
import app.shared.common.ui.view.ViewClicks
import app.shared.core.R

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Screen with actions to choose this device and to remove the PIN, each confirmed through a dialog.
 */
class ChooseDeviceFragment : BaseFragment(), ChooseDeviceView {

    @Inject
    lateinit var uiContractCollectionProvider: UiContractCollectionProvider

    @Inject
    lateinit var presenter: ChooseDevicePresenter

    /**
     * Receives error-dialog outcomes pushed through ErrorDelegate.ViewEventSource in showError;
     * PublishSubject drops anything sent before observeViewEvents is subscribed.
     */
    private val errorDialogEvents: PublishSubject<ViewEvent> = PublishSubject.create()
    /**
     * Carries back presses from the dispatcher callback registered in onViewCreated.
     */
    private val viewEvents: PublishSubject<ViewEvent> = PublishSubject.create()

    /**
     * Lazy so requireContext runs on first use, after attachment; one controller serves showError,
     * showRemovePinMessage and dismissDialog.
     */
    private val dialogLazy = kotlin.lazy {
        DialogController(requireContext())
    }

    /**
     * Re-read from the provider on every access rather than cached.
     */
    private val uiContractCollection: ChooseDeviceUiContract
        get() = uiContractCollectionProvider.provide().commonProduct().chooseDevice()

    private fun getChooseDeviceDialogBody() =
        uiContractCollection.chooseDeviceDialogBody ?: getString(R.string.choose_device_dialog_body)

    private fun getChooseDeviceBody() = uiContractCollection.chooseDeviceBody ?: getString(R.string.choose_device_body)

    private fun getRemovePinDialogBody() =
        uiContractCollection.removePinDialogBody ?: getString(R.string.choose_device_pin_remove_dialog_body)

    private val dialog
        get() = dialogLazy.value

    /**
     * Nothing is shown until subscription, and each subscription builds a new dialog.
     */
    override fun chooseDeviceIntents(): Single<DialogResult> =
        showChoiceDialog(Action.CHOOSE_DEVICE)

    override fun removePinIntents(): Single<DialogResult> =
        showChoiceDialog(Action.REMOVE_PIN)

    override fun dismissDialog() {
        dialog.dismiss()
    }

    override fun observeViewEvents(): Observable<ViewEvent> {
        // Requires an existing view; the presenter is attached only between onViewCreated and
        // onDestroyView.
        val chooseDeviceClicks = ViewClicks.clicks(view!!.findViewById<Button>(R.id.btnChooseDevice))
            .map {
                ViewEvent.ChooseDeviceClicked
            }

        val removePinClicks = ViewClicks.clicks(view!!.findViewById<Button>(R.id.btnRemovePin))
            .map {
                ViewEvent.RemovePinClicked
            }

        // Events from all four sources interleave in arrival order into one stream.
        return Observable.merge(
            chooseDeviceClicks,
            removePinClicks,
            errorDialogEvents,
            viewEvents
        )
    }

    override fun showError(errorType: ErrorType) {
        dialog.showError(errorType) {
            // Each outcome of the error dialog is wrapped in ViewEvent.ErrorDialogResult and
            // emitted on errorDialogEvents.
            eventSource(ErrorDelegate.ViewEventSource(errorDialogEvents) { ViewEvent.ErrorDialogResult(it) })
        }
    }

    override fun showRemovePinMessage() {
        dialog.showMessage(R.string.pin_removed_message)
    }

    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        // The application exposes the core component through a getter named after it
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Any failure, such as a missing getter or a result that is not a CoreComponent, becomes
        // an IllegalStateException.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection runs before super.onAttach, so the presenter and provider are set before later
        // lifecycle callbacks.
        coreComponent.fragmentComponent(FragmentModule(this)).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_device, container, false)
    }

    override fun onDestroyView() {
        // Detach comes before the view is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.chooseDeviceBody)
            .setText(getChooseDeviceBody())
        // Attached after the body text is set and the buttons exist, so observeViewEvents can find
        // them.
        presenter.attachView(this)

        // Bound to viewLifecycleOwner, so it is removed with the view; while present it consumes
        // back presses and forwards them as events.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewEvents.onNext(ViewEvent.BackPressed)
        }
    }

    private fun showChoiceDialog(action: Action): Single<DialogResult> =
        Single.create(SingleOnSubscribe<DialogResult> {
            val text = when (action) {
                Action.CHOOSE_DEVICE -> getChooseDeviceDialogBody()
                Action.REMOVE_PIN -> getRemovePinDialogBody()
            }

            val title = action.titleRes
            val confirmText = action.buttonRes
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            with(builder) {
                setTitle(title)
                setMessage(text)
                setNegativeButton(
                    R.string.cancel
                ) { dialog, _ ->
                    it.onSuccess(DialogResult.CANCEL)
                    dialog.dismiss()
                }
                setPositiveButton(confirmText) { dialog, _ ->
                    it.onSuccess(DialogResult.CONFIRM)
                    dialog.dismiss()
                }
                // Fires on back press or an outside touch, not on the button-driven dismiss calls,
                // so each path emits exactly once.
                setOnCancelListener { _ ->
                    it.onSuccess(DialogResult.CANCEL)
                }
                setCancelable(true).show()
            }
        })

    /**
     * Maps each choice to its dialog title and confirm-button label resources.
     */
    private enum class Action(@StringRes val titleRes: Int, @StringRes val buttonRes: Int) {
        CHOOSE_DEVICE(R.string.choose_device_dialog_title, R.string.choose_device_dialog_confirm),
        REMOVE_PIN(R.string.remove_pin_dialog_title, R.string.remove_pin_dialog_confirm)
    }
}
