/*
 * Contract for the auto-check set-up presenter: attachView takes the view, status,
 * postcodeFuelType and wipId, and detachView ends it.
 */
package com.talmetec.services.feature.autocheck.setup.ui

import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckStatus

interface AutocheckSetupPresenter {

    fun attachView(view: AutocheckSetupView, autoCheckStatus: AutoCheckStatus, postcodeFuelType: PostcodeFuelType, wipId: String)

    fun detachView()
}
