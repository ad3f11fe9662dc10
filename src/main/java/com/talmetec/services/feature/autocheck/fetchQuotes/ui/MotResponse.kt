package com.talmetec.services.feature.autocheck.fetchQuotes.ui

import com.talmetec.core.domain.model.error.ErrorMessageType
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The auto-check screen that fetches the first quotes.
 */
interface MotResponse {

    fun closeEvents(): Observable<Unit>

    fun showStatus(autoCheckStatus: AutoCheckStatus)

    fun showErrorDialog(errorType: ErrorMessageType, message: String?): Single<FetchAction>
}
