/*
 * View contract for the magic link activity: it renders view states, can close, and exposes back,
 * close-button, retry and dismiss events.
 */
package app.magiclink

import app.core.mvp.ScreenCloser
import io.reactivex.Maybe
import io.reactivex.Observable

internal interface MagicLinkScreen : ScreenCloser {
    fun render(viewState: MagicLinkViewState)
    fun observeBackEvents(): Observable<Unit>
    fun getCloseButtonClickEvents(): Observable<Unit>
    fun observeDismissEvents(): Maybe<Unit>
    fun observeRetryEvents(): Observable<Unit>
}
