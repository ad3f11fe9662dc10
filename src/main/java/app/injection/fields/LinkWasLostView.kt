/*
 * Lost-link screen contract: streams all-done taps and renders a resend intent.
 */
package app.injection.fields

import app.magiclink.MagicLinkView
import io.reactivex.Observable
import kotlin.Unit

interface LinkWasLostView : MagicLinkView {

    fun allDoneClicks(): Observable<Unit>

    fun showViewState(viewState: ResendLinkIntent)
}
