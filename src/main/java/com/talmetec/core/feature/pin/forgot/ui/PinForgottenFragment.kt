/*
 * Shows the screen where a user who forgot their PIN can reset or remove it, and links it to
 * PinForgottenPresenter. Dependencies are injected in onAttach; the presenter is attached in
 * onViewCreated and detached in onDestroyView. viewEventStream merges back presses, the two button
 * clicks and error-dialog retries into one stream of ViewEvent. When the presenter asks for
 * confirmation, resetPinRequests and removePinRequests return Singles that show an AlertDialog.
 * Dialog and body texts come from the UI contract collection and fall back to string resources
 * when it returns null.
 */
package com.talmetec.core.feature.pin.forgot.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import com.talmetec.common.product.ui.contract.UiContractCollection
import com.talmetec.common.product.ui.injection.FragmentModule
import com.talmetec.core.domain.dagger.CoreComponent
import app.base.BaseFragment
import com.talmetec.core.ui.base.Dialogs
import com.talmetec.core.ui.base.ErrorDelegate
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.base.ScreenContract
import com.talmetec.core.ui.contract.ContractProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import platform.core.common.domain.model.error.ErrorMessageType
import platform.core.common.ui.rx.clicks
import platform.core.resources.R
import javax.inject.Inject

class PinForgottenFragment : BaseFragment(), PinForgottenView, ScreenContract {

    /**
     * titleRes is the dialog title and bodyRes is used as the positive button label; the dialog
     * message comes from resetDialogBody or removeDialogBody.
     */
    enum class ConfirmMode(val titleRes: Int, val bodyRes: Int) {
        CONFIRM_RESET(R.string.pin_reset_dialog_title, R.string.pin_reset_dialog_confirm),
        CONFIRM_REMOVE(R.string.pin_remove_dialog_title, R.string.pin_remove_dialog_confirm)
    }

    @Inject
    lateinit var presenter: PinForgottenPresenter

    @Inject
    lateinit var uiContractCollectionProvider: ContractProvider

    /**
     * The retry action of error dialogs feeds this subject, and viewEventStream passes it on.
     */
    private val retryEvents: PublishSubject<ViewEvent> = PublishSubject.create()
    /**
     * Only the back-press callback feeds this subject; being a PublishSubject, it drops events
     * that arrive while nothing is subscribed.
     */
    private val viewEvents: PublishSubject<ViewEvent> = PublishSubject.create()
    /**
     * Needs a context, so it must first be used after the fragment is attached.
     */
    private val dialogs by lazy { Dialogs(requireContext()) }

    /**
     * Resolved again on every access, so each text getter reads the current contract collection.
     */
    private val contractCollection: UiContractCollection
        get() = uiContractCollectionProvider.getUiComponent().getContracts().getCollection()

    private val resetDialogBody: String
        get() = contractCollection.getResetDialogBody() ?: getString(R.string.pin_reset_dialog_body)

    private val resetSecurityBody: String
        get() = contractCollection.getResetSecurityBody() ?: getString(R.string.security_reset_pin_body)

    private val removeDialogBody: String
        get() = contractCollection.getRemoveDialogBody() ?: getString(R.string.pin_remove_dialog_body)

    private val removeSecurityBody: String
        get() = contractCollection.getRemoveSecurityBody() ?: getString(R.string.security_remove_pin_body)

    override fun getNavigationMode(): ScreenConfig {
        return ScreenConfig.Default
    }

    override fun resetPinRequests(): Single<ConfirmResult> {
        return createConfirmSingle(ConfirmMode.CONFIRM_RESET)
    }

    override fun removePinRequests(): Single<ConfirmResult> {
        return createConfirmSingle(ConfirmMode.CONFIRM_REMOVE)
    }

    override fun showDefaultError() {
        dialogs.showMessage(R.string.pin_forgotten_error_message)
    }

    override fun dismissDialog() {
        dialogs.dismiss()
    }

    /**
     * view!! throws if this is called before onCreateView or after the view is destroyed. Each
     * call builds new click observables.
     */
    override fun viewEventStream(): Observable<ViewEvent> {
        return viewEvents
            .mergeWith(view!!.findViewById<Button>(R.id.btnResetPin).clicks().map(ResetClickMapper))
            .mergeWith(view!!.findViewById<Button>(R.id.btnRemovePin).clicks().map(RemoveClickMapper))
            .mergeWith(retryEvents)
    }

    override fun showError(errorType: ErrorMessageType) {
        dialogs.showError(errorType) {
            // Choosing retry in the error dialog pushes ViewEvent.Retry into retryEvents, so it
            // reaches viewEventStream subscribers.
            addSource(ErrorDelegate.ViewEventSource(retryEvents) { retryContext -> ViewEvent.Retry(retryContext) })
        }
    }

    override fun onAttach(context: Context) {
        // The application exposes its CoreComponent through a "get<ComponentName>" method
        val applicationContext = requireContext().applicationContext
        // For example, the simple name "CoreComponent" gives the method name "getCoreComponent",
        // which is found and called by reflection.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            // A missing method, a failed invocation or a wrong return type all end up here.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection happens before super.onAttach, so the injected fields are set before any
        // base-class code runs.
        coreComponent.plus(FragmentModule(this)).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pin_forgotten, container, false)
    }

    override fun onDestroyView() {
        // Detaching before the view goes away stops the presenter from using views that no longer
        // exist.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.resetPinBody).text = resetSecurityBody
        view.findViewById<TextView>(R.id.removePinBody).text = removeSecurityBody
        // Attaching after the view exists lets viewEventStream find the buttons.
        presenter.attach(this)

        // Bound to viewLifecycleOwner, so the callback is removed with the view; it takes over the
        // back press and reports it as an event.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewEvents.onNext(ViewEvent.BackPressed)
        }
    }

    /**
     * Nothing is shown until subscription; each subscriber gets its own dialog.
     */
    private fun createConfirmSingle(mode: ConfirmMode): Single<ConfirmResult> {
        val message = when(mode) {
            ConfirmMode.CONFIRM_RESET -> resetDialogBody
            ConfirmMode.CONFIRM_REMOVE -> removeDialogBody
        }

        // A new dialog is shown on each subscription. The two buttons and cancelling the dialog emit a result.
        return Single.create<ConfirmResult> { emitter ->
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(mode.titleRes)
                .setMessage(message)
                .setNegativeButton(R.string.pin_forgotten_dialog_cancel) { dialog, _ ->
                    emitter.onSuccess(ConfirmResult.CANCEL)
                    // The emitter ignores any onSuccess after the first, so a later cancel
                    // callback cannot emit twice.
                    dialog.dismiss()
                }
                .setPositiveButton(mode.bodyRes) { _, _ ->
                    emitter.onSuccess(ConfirmResult.CONFIRM)
                }
                .setCancelable(true)
                .setOnCancelListener { emitter.onSuccess(ConfirmResult.CANCEL) }
                .show()
            // Disposing the subscription closes any dialog still showing.
            emitter.setCancellable { dialog.dismiss() }
        }
    }

    /**
     * Turns a click's Unit into a fixed ResetClicked event; one shared instance is used for every
     * call.
     */
    object ResetClickMapper : Function<Unit, ViewEvent.ResetClicked> {
        override fun apply(it: Unit): ViewEvent.ResetClicked = ViewEvent.ResetClicked
    }

    object RemoveClickMapper : Function<Unit, ViewEvent.RemoveClicked> {
        override fun apply(it: Unit): ViewEvent.RemoveClicked = ViewEvent.RemoveClicked
    }
}
