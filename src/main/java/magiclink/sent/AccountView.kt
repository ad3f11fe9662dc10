/*
 * Renders an AccountViewState and exposes the two button clicks as Unit Observables.
 */
package magiclink.sent

import app.magiclink.MagicLinkView
import io.reactivex.Observable

interface AccountView : MagicLinkView {
    fun render(viewState: AccountViewState)

    fun createAccountClicks(): Observable<Unit>

    fun resetPasswordClicks(): Observable<Unit>
}
