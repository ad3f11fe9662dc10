/*
 * Models the magic-link flow as a state machine: callers observe and set MagicLink.State, and each
 * handler accepts only its state subtype with a matching intent.
 */
package app.comparison2

import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface MagicLinkActions {
    fun observeState(): Observable<MagicLink.State>
    fun setState(state: MagicLink.State)
    fun handleSetDob(state: MagicLink.State.DobSetting, intent: MagicLink.Intent.SetDob): Completable
    fun handleSetPassword(state: MagicLink.State.PasswordSetting, intent: MagicLink.Intent.SetPassword): Completable
    fun handleSendLink(state: MagicLink.State.LinkSending, intent: MagicLink.Intent.SendLink): Completable
    /**
     * Only this handler emits a value, the next MagicLink.Flow; the others just complete or fail.
     */
    fun handleReceiveLink(state: MagicLink.State.LinkWasSent, intent: MagicLink.Intent.ReceiveLink): Single<MagicLink.Flow>
}
