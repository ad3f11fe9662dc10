package com.talmetec.services.feature.reminder.flow.ui

import android.app.Activity
import com.talmetec.common.domain.exceptions.ApiException
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.questionflow.ui.screen.ErrorAction
import com.talmetec.questionflow.ui.screen.ErrorModel
import com.talmetec.questionflow.ui.screen.QuestionFlowData
import com.talmetec.questionflow.ui.screen.QuestionModel
import com.talmetec.services.R
import com.talmetec.services.domain.network.proxy.RemindersProxy
import com.talmetec.services.domain.network.proxy.model.reminder.ReminderRequest
import com.talmetec.services.feature.reminder.congrats.EntityAndProductInfo
import com.talmetec.services.feature.reminder.congrats.ReminderCongratsActivity
import com.talmetec.services.feature.reminder.products.vehicle.domain.network.MotResponse
import com.talmetec.services.feature.reminder.products.vehicle.domain.network.VehicleLookupProxy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Leads the reminder flow: it asks the vehicle's registration and looks the vehicle up (an unknown one is asked
 * again with a message), then shows the vehicle found; its answer creates the reminder of the flow's product,
 * due on the vehicle's MOT date, and opens the congratulations. The registration is kept in the intent, so a
 * re-created screen looks it up again. Back returns to the registration (on it, closes the flow), the menu's cross
 * closes the flow; a failed call shows an error: retry repeats it, close closes the flow.
 */
class ReminderFlowPresenter @Inject constructor(
    private val activity: Activity,
    private val remindersProxy: RemindersProxy,
    private val vehicleLookupProxy: VehicleLookupProxy
) {
    private val disposables = CompositeDisposable()
    private var view: QualifyingPurchasesView? = null
    private lateinit var flow: ReminderFlow
    private var registration: Answer? = null
    private var vehicle: MotResponse? = null
    /** The vehicle's choice when picked and not yet answered. */
    private var selection: Answer? = null

    private val registrationQuestion get() = Question(REGISTRATION, activity.getString(R.string.reminder_flow_registration_question), emptyList())

    fun attachView(view: QualifyingPurchasesView, flow: ReminderFlow) {
        this.view = view
        this.flow = flow
        disposables.add(view.answerEvents().subscribe { if (it.questionId == REGISTRATION) lookUp(it) else createReminder() })
        disposables.add(view.answerSelections().subscribe { selection = it })
        disposables.add(view.submitEvents().subscribe { createReminder() })
        disposables.add(view.errorEvents().subscribe { showRegistration(R.string.reminder_flow_registration_missing) })
        disposables.add(view.backPressedEvents().subscribe { if (vehicle == null) view.closeFlow() else showRegistration(null) })
        disposables.add(view.navigationClicks().subscribe { view.closeFlow() })
        disposables.add(view.progressEvents().subscribe { view.setLoading(it.visible) })
        view.setLoading(true)
        disposables.add(view.loadFlowModel().subscribe({ data ->
            data.answers.firstOrNull()?.let { lookUp(it) } ?: showRegistration(null)
        }, { showRegistration(null) }))
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    private fun showRegistration(validationMessage: Int?) {
        vehicle = null
        selection = null
        view?.showFlowModel(QuestionModel(registrationQuestion, listOfNotNull(registration), validationMessage?.let { activity.getString(it) }, 0.5f))
    }

    private fun lookUp(answer: Answer) {
        registration = answer
        activity.intent.putExtra(QuestionFlowData.KEY, QuestionFlowData(listOf(answer)))
        call(vehicleLookupProxy.lookupVehicle(answer.value.uppercase()), retry = { lookUp(answer) }, notFound = {
            showRegistration(R.string.reminder_flow_vehicle_not_found)
        }) { found ->
            vehicle = found
            val choice = Answer(VEHICLE, found.registration, activity.getString(R.string.reminder_flow_vehicle, found.make, found.model, found.registration, found.motExpiryDate))
            val question = Question(VEHICLE, activity.getString(R.string.reminder_flow_vehicle_question), listOf(choice))
            view?.showFlowModel(QuestionModel(question, listOfNotNull(selection), null, 1f))
        }
    }

    private fun createReminder() {
        val vehicle = vehicle ?: return
        val request = ReminderRequest(vehicle.registration, "${vehicle.make} ${vehicle.model} (${vehicle.registration})", flow.product, vehicle.motExpiryDate)
        call(remindersProxy.createReminder(request), retry = { createReminder() }) { reminder ->
            activity.startActivity(ReminderCongratsActivity.createIntent(activity, EntityAndProductInfo(reminder.entityName, reminder.product, reminder.date)))
            activity.finish()
        }
    }

    /** Runs [request] off the main thread with the loading shown; a 404 goes to [notFound] if given, other failures to the error. */
    private fun <T> call(request: Single<T>, retry: () -> Unit, notFound: (() -> Unit)? = null, onSuccess: (T) -> Unit) {
        val view = view ?: return
        view.setLoading(true)
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.setLoading(false)
            onSuccess(it)
        }, { error ->
            view.setLoading(false)
            if (notFound != null && (error as? ApiException)?.getHttpStatus() == 404) return@subscribe notFound()
            disposables.add(view.showError(ErrorModel.Other(error)).subscribe { action ->
                if (action == ErrorAction.RETRY) retry() else view.closeFlow()
            })
        }))
    }

    private companion object {
        const val REGISTRATION = "registration"
        const val VEHICLE = "vehicle"
    }
}
