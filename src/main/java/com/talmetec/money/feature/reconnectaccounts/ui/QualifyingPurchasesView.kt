package com.talmetec.money.feature.reconnectaccounts.ui

import io.reactivex.Observable

/**
 * The reconnect accounts screen's view.
 */
interface QualifyingPurchasesView {

    fun render(viewState: RestaurantView)

    fun events(): Observable<MotResponse>
}
