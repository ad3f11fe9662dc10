/*
 * The presenter calls showStatus on attach, hands showQuotes to the quote binder, and finishes the
 * screen on each closeEvents emission.
 */
package com.talmetec.services.feature.autocheck.fetchQuotes.ui

import com.talmetec.core.domain.model.error.ErrorMessageType
import com.talmetec.services.feature.journey.domain.network.proxy.QuotesItem
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The auto-check screen that fetches the first quotes.
 */
interface MotResponse {

    fun closeEvents(): Observable<Unit>

    fun showStatus(autoCheckStatus: AutoCheckStatus)

    fun showQuotes(quotes: List<QuotesItem>)

    /**
     * The presenter always passes a null message.
     */
    fun showErrorDialog(errorType: ErrorMessageType, message: String?): Single<FetchAction>
}
