/*
 * Exposes connectivity state, a stream of its changes, and an IP address.
 */
package com.talmetec.core.domain.providers

import androidx.annotation.Keep
import io.reactivex.Observable

@Keep
interface NetworkInformationProvider {
    val isOnline: Boolean
    val isOnlineEvents: Observable<Boolean>
    val ipAddress: String
}
