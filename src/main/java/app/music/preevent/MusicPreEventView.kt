/*
 * View contract: render states, emit dialog actions and screen-shown signals, close itself.
 */
package app.music.preevent

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface MusicPreEventView: ScreenCloser {
    fun renderState(viewState: MusicPreEventViewState)
    fun dialogEvents():Observable<DialogEvent>
    fun screenShown(): Observable<Unit>
}
