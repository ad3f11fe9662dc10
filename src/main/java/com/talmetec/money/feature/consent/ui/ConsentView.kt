/*
 * Consent screen contract: render states in, events out.
 */
package com.talmetec.money.feature.consent.ui

import io.reactivex.Observable

interface ConsentView {
    fun render(viewState: ConsentViewState)
    fun viewEvents(): Observable<ConsentViewEvent>
}
