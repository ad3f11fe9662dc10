/*
 * Screen that renders polling states and reports its taps.
 */
package com.talmetec.money.feature.polling.ui

import io.reactivex.Observable

interface PollingView {
    fun render(state: PollingState)
    fun viewEvents(): Observable<PollingViewEvent>
}
