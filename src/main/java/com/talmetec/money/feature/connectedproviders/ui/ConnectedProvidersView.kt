/*
 * Connected providers screen contract: one stream of events in, one render call out.
 */
package com.talmetec.money.feature.connectedproviders.ui

import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersContract.ViewEvent
import io.reactivex.Observable

interface ConnectedProvidersView {

    fun events(): Observable<ViewEvent>

    fun render(viewState: ViewState)
}
