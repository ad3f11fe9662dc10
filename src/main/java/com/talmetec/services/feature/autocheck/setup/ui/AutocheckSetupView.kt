/*
 * The set-up screen's view contract: two event streams the presenter subscribes to, and calls that
 * switch between set-up, results and help.
 */
package com.talmetec.services.feature.autocheck.setup.ui

import com.talmetec.base.domain.network.error.ErrorMessageType
import io.reactivex.Observable

/**
 * The auto-check set-up screen's view.
 */
interface AutocheckSetupView {

    fun observeViewEvents(): Observable<ViewEvents>

    fun observeBackPress(): Observable<Unit>

    fun showHelp()

    fun showAutocheckSetup()

    fun showResultsSetup()

    fun showError(errorType: ErrorMessageType)
}
