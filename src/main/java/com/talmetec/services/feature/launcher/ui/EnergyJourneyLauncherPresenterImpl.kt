package com.talmetec.services.feature.launcher.ui

import android.app.Activity
import app.navigation2.UrlNavigator
import javax.inject.Inject

/**
 * Opens the journey's web address and closes the launcher; without one the journey is unavailable
 * (the error dialog closes the screen).
 */
class EnergyJourneyLauncherPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val urlNavigator: UrlNavigator
) : EnergyJourneyLauncherPresenter {

    override fun start(view: QualifyingPurchasesView, webUrl: String?) {
        if (webUrl == null) {
            view.showError(ErrorType.Unavailable)
            return
        }
        urlNavigator.viewUrl(webUrl)
        activity.finish()
    }
}
