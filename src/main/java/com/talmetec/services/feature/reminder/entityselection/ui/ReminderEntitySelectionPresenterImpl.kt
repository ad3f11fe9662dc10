package com.talmetec.services.feature.reminder.entityselection.ui

import android.app.Activity
import app.navigation2.CoreNavigator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Up, navigation and back close the screen; the home menu item opens the home page. No source of
 * reminder entities is in the tree, so the list holds only the up row.
 */
class ReminderEntitySelectionPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val coreNavigator: CoreNavigator
) : ReminderEntitySelectionPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ReminderEntitySelectionView) {
        view.showReminders(emptyList())
        disposables.add(Observable.merge(view.upNavigationClicks, view.navigationClicks, view.backClicks).subscribe { activity.finish() })
        disposables.add(view.menuItemClicks.subscribe { coreNavigator.openHomepage() })
    }

    override fun detachView() {
        disposables.clear()
    }
}
