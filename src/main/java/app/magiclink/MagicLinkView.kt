/*
 * A closable magic link screen that also emits screen-view events for analytics.
 */
package app.magiclink

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface MagicLinkView : ScreenCloser {
    fun observeScreenViewEvents(): Observable<Unit>
}
