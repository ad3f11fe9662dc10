/*
 * Shows the entity, product and date of the reminder that was set, and finishes the activity on
 * any "Got it" or back click.
 */
package com.talmetec.services.feature.reminder.congrats

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the reminder that was set; "Got it" and back close the congratulations.
 */
class ReminderCongratsPresenterImpl @Inject constructor(
    private val activity: Activity
) : ReminderCongratsPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ReminderCongratsView, entityAndProductInfo: EntityAndProductInfo) {
        view.showReminder(entityAndProductInfo.entityName, entityAndProductInfo.productName, entityAndProductInfo.date)
        // Merging the two streams lets one subscription close the screen for either of them.
        disposables.add(Observable.merge(view.gotItClicks, view.backClicks).subscribe { activity.finish() })
    }

    override fun detachView() {
        // Uses clear rather than dispose, so the presenter can be attached again.
        disposables.clear()
    }
}
