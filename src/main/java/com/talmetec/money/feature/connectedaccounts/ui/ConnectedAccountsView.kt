/*
 * Screen contract for connected accounts: one render method plus streams for the clicks, row and
 * action taps and pull to refresh the presenter consumes.
 */
package com.talmetec.money.feature.connectedaccounts.ui

import app.shared.money.domain.account.AuthenticatedAccount
import io.reactivex.Observable

/**
 * The connected accounts screen's view.
 */
interface ConnectedAccountsView {

    fun addAccountClicks(): Observable<Unit>

    fun accountActionEvents(): Observable<AuthenticatedAccount>

    fun eidasBannerClicks(): Observable<Unit>

    fun completeProfileClicks(): Observable<Unit>

    fun accountClickEvents(): Observable<AuthenticatedAccount>

    fun render(viewState: ConnectedAccountsViewState)

    fun refreshEvents(): Observable<Unit>

    fun upClicks(): Observable<Unit>
}
