/*
 * Presenter contract: attach subscribes to the view's events, and detach releases them.
 */
package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

interface QualifyingPurchasesPresenter {

    fun attach(view: QualifyingPurchasesView)

    fun detach()
}
