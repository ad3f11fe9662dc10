package yv

import io.reactivex.r_2
import app.core.mvp.ScreenCloser

interface MusicEventView : ScreenCloser {
    fun render(viewState: MusicViewState)
    fun retryClicks(): r_2<Unit>
    /**
     * A dismiss event with isRetry set re-runs the failed post.
     */
    fun dialogEvents(): r_2<DialogEvent>
}
