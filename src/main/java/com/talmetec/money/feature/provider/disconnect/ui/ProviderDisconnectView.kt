/*
 * Disconnect screen's view contract: the stream of back and continue events.
 */
package com.talmetec.money.feature.provider.disconnect.ui

import io.reactivex.Observable

interface ProviderDisconnectView {

    fun events(): Observable<ViewEvent>
}
