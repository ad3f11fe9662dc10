/*
 * Reconnect presenter contract: attach wires the view and loads, and detach stops everything.
 */
package com.talmetec.money.feature.reconnectaccounts.ui

interface ReconnectAccountsPresenter {

    fun attach(view: QualifyingPurchasesView)

    fun detach()
}
