package com.talmetec.services.feature.autocheck.summary.ui

import android.app.Activity
import android.content.Intent
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.autocheck.edit.ui.EnergyAutoCheckEditPreferenceActivity
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the preferences as they change (the screen's subject starts with the ones it was opened with and
 * takes each edit); a tap on a row opens the edit screen for that preference, for a result. Starting the
 * journey closes the screen with RESULT_OK and the preferences (the caller goes on with them); the bar's
 * navigation closes it without.
 */
class AutoCheckSummaryPresenter @Inject constructor(private val activity: Activity) {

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
        disposables.add(view.journeyClicks().subscribe {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EnergyAutoCheckEditPreferenceActivity.extraKey, preferences.value))
            activity.finish()
        })
        disposables.add(view.navigationClicks().subscribe { activity.finish() })
    }

    fun detachView() {
        disposables.clear()
    }
}
