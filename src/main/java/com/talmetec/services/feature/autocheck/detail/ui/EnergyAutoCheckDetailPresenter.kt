/*
 * attach wires the view's streams into one CompositeDisposable and starts the first load. Content
 * states go through renderViewState, and deletion states through renderState. Requests run on the
 * io scheduler and report on the main thread; detach clears every subscription, including requests
 * still in flight.
 */
package com.talmetec.services.feature.autocheck.detail.ui

import android.app.Activity
import com.talmetec.base.domain.model.error.ErrorMessageType
import com.talmetec.services.feature.autocheck.summary.domain.network.proxy.PreferenceStorageProxy
import com.talmetec.services.presentation.autocheck.detail.model.PostCodeFuelType
import com.talmetec.services.presentation.energy.domain.model.AutoCheckEnquiry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the preferences stored for the screen's postcode and fuel type (retry loads them again); a tap on
 * the list's last row (turn off) asks to confirm, then deletes them and closes the screen. The navigation
 * and toolbar back buttons close the screen.
 */
class EnergyAutoCheckDetailPresenter @Inject constructor(
    private val activity: Activity,
    private val postCodeFuelType: PostCodeFuelType,
    private val preferenceStorageProxy: PreferenceStorageProxy
) : MotResponse {

    private val disposables = CompositeDisposable()

    override fun attach(view: RestaurantView) {
        // Either back button finishes the activity at once, without asking.
        disposables.add(view.navigationClicks().mergeWith(view.toolbarBackClicks()).subscribe { activity.finish() })
        // Each retry starts a fresh request without cancelling one still running; results render
        // in the order they arrive.
        disposables.add(view.retryClicks().subscribe { load(view) })
        // flatMapSingle waits for each dialog's answer, and only DELETE goes on to the request;
        // CANCEL leaves the screen as it was.
        disposables.add(view.itemClicks().filter { it.position == AutoCheckDetailAdapter.TURN_OFF_ROW }
            .flatMapSingle { view.confirmDialogResult() }
            .filter { it == ConfirmDialogResult.DELETE }
            .subscribe { delete(view) })
        load(view)
    }

    private fun load(view: RestaurantView) {
        view.renderViewState(RestaurantModel.Loading)
        disposables.add(preferenceStorageProxy.get(postCodeFuelType.postcode, postCodeFuelType.fuelType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response's postcode, fuel type and preferences are repacked into the
                // AutoCheckEnquiry that the Content state carries.
                view.renderViewState(RestaurantModel.Content(AutoCheckEnquiry(it.postcode, it.fuelType, it.preferences)))
            }, {
                // Every failure renders the same RequestFailed error, whatever its cause.
                view.renderViewState(RestaurantModel.Error(ErrorMessageType.RequestFailed))
            }))
    }

    private fun delete(view: RestaurantView) {
        view.renderState(QualifyingPurchasesView.Loading)
        disposables.add(preferenceStorageProxy.delete(postCodeFuelType.postcode, postCodeFuelType.fuelType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.renderState(QualifyingPurchasesView.Empty)
                activity.finish()
            }, {
                // A failed delete leaves the screen open on the error, so the user can tap the
                // turn-off row again.
                view.renderState(QualifyingPurchasesView.Error(ErrorMessageType.RequestFailed))
            }))
    }

    override fun detach() {
        disposables.clear()
    }
}
