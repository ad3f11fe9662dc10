/*
 * Defines the streams the set-password presenter reads from the view and the render call it uses
 * for each state.
 */
package app.di.injection

import app.magiclink.MagicLinkView
import io.reactivex.Observable

interface SetPasswordViewContract : MagicLinkView {
    fun continueButtonClicks(): Observable<Unit>
    fun finishClicks(): Observable<Unit>

    fun passwordChanges(): Observable<String>

    fun render(viewState: SetPasswordViewState)
}
