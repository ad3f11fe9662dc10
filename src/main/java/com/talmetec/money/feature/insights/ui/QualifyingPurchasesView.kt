package com.talmetec.money.feature.insights.ui

/**
 * The insights screen's presenter.
 */
interface QualifyingPurchasesView {

    fun attach(view: MotResponse)

    fun detach()
}
