package com.talmetec.services.feature.autocheck.fetchQuotes.ui

/**
 * The fetch quotes screen's presenter.
 */
interface QualifyingPurchasesView {

    fun attachView(view: MotResponse, autoCheckStatus: AutoCheckStatus)

    fun detachView()
}
