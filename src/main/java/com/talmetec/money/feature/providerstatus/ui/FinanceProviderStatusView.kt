/*
 * Status screen's view contract: its event stream and the states rendered into it.
 */
package com.talmetec.money.feature.providerstatus.ui

import io.reactivex.Observable

interface FinanceProviderStatusView {

    fun viewEvents(): Observable<ViewEvent>

    fun render(viewModel: MotResponse)
}
