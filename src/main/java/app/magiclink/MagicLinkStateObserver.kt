/*
 * Contract for reading magic link states as an RxJava Observable stream.
 */
package app.magiclink

import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Observable

interface MagicLinkStateObserver {
    fun stateStream(): Observable<MagicLink.State>
}
