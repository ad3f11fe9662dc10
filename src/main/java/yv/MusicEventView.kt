/*
 * Screen contract that renders music states and exposes retry-click and dialog-event streams.
 */
package yv

import io.reactivex.Observable
import app.core.mvp.ScreenCloser

interface MusicEventView : ScreenCloser {
    fun render(viewState: MusicViewState)
    fun retryClicks(): Observable<Unit>
    fun dialogEvents(): Observable<DialogEvent>
}
