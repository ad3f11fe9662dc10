/*
 * What the presenter needs from the cinema list view: click and resume streams, and a state
 * setter.
 */
package app.movies.cinemas

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface CinemaScreen : ScreenCloser {
    val itemClicks: Observable<CinemaListEvent>
    fun screenResumeEvent(): Observable<Unit>
    fun setViewState(viewState: CinemaListViewState)
}
