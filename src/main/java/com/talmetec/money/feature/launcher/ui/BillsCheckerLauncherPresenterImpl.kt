/*
 * attach ignores both the view and the location data; it opens the dashboard and then finishes, so
 * the launcher is not left on the back stack.
 */
package com.talmetec.money.feature.launcher.ui

import android.app.Activity
import com.talmetec.money.feature.dashboard.ui.BillsDashboardActivity
import javax.inject.Inject

/**
 * The launcher starts the bills dashboard and closes itself.
 */
class BillsCheckerLauncherPresenterImpl @Inject constructor(
    private val activity: Activity
) : BillsCheckerLauncherPresenter {

    override fun attach(view: QualifyingPurchasesView, locationData: LocationData) {
        activity.startActivity(BillsDashboardActivity.createIntent(activity))
        activity.finish()
    }

    /**
     * Nothing was subscribed, so there is nothing to release.
     */
    override fun detach() {
    }
}
