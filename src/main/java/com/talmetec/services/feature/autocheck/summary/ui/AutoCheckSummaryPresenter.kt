package com.talmetec.services.feature.autocheck.summary.ui

import android.app.Activity
import android.content.Intent
import com.talmetec.core.data.network.error.ErrorType
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.autocheck.edit.ui.EnergyAutoCheckEditPreferenceActivity
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId
import com.talmetec.services.feature.autocheck.summary.domain.network.proxy.PreferenceBody
import com.talmetec.services.feature.autocheck.summary.domain.network.proxy.PreferenceStorageProxy
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Shows the preferences as they change (the screen's subject starts with the ones it was opened with and
 * takes each edit); a tap on a row opens the edit screen for that preference, for a result. Starting the
 * journey stores the preferences for the enquiry's postcode and fuel type, then closes the screen with
 * RESULT_OK and the preferences (the caller goes on with them); a failed store asks to retry or to go on
 * without. The bar's navigation closes it without.
 */
class AutoCheckSummaryPresenter @Inject constructor(
    private val activity: Activity,
    private val journeyEnquiry: JourneyEnquiry,
    private val preferenceStorageProxy: PreferenceStorageProxy
) {

    private val disposables = CompositeDisposable()

    fun attachView(view: AutoCheckSummaryView) {
        val preferences = view.getPreferencesSubject()
        disposables.add(preferences.subscribe { view.showPreferences(it) })
        disposables.add(view.itemClicks().subscribe { type ->
            activity.startActivityForResult(
                EnergyAutoCheckEditPreferenceActivity.intent(activity, PostcodeFuelType(), EnergyAutoCheckQuestionId.valueOf(type.name), preferences.value),
                EnergyAutoCheckEditPreferenceActivity.requestCode
            )
        })
        disposables.add(view.journeyClicks().subscribe { submit(view) })
        disposables.add(view.navigationClicks().subscribe { activity.finish() })
    }

    private fun submit(view: AutoCheckSummaryView) {
        val preferences = view.getPreferencesSubject().value!!
        view.setProgressVisible(true)
        disposables.add(preferenceStorageProxy.submit(PreferenceBody(journeyEnquiry.postcode, journeyEnquiry.fuelType, preferences))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setProgressVisible(false)
                start(view)
            }, {
                view.setProgressVisible(false)
                disposables.add(view.showErrorDialog(ErrorType.Server).subscribe { choice ->
                    if (choice == ErrorChoice.RETRY) submit(view) else start(view)
                })
            }))
    }

    private fun start(view: AutoCheckSummaryView) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EnergyAutoCheckEditPreferenceActivity.extraKey, view.getPreferencesSubject().value))
        activity.finish()
    }

    fun detachView() {
        disposables.clear()
    }
}
