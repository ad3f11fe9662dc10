/*
 * Starts and stops the connected accounts screen's presenter.
 */
package com.talmetec.money.feature.connectedaccounts.ui

interface ConnectedAccountsPresenter {

    fun attachView(view: ConnectedAccountsView, forceToRefresh: Boolean)

    fun detachView()
}
