package music.player

import app.core.mvp.ScreenCloser
import io.reactivex.r_2

/**
 * The presenter subscribes to both streams and calls close() on back.
 */
interface VideoView : ScreenCloser {

    fun observeEvents(): r_2<PlayerEvent>
    fun observeSignOutRequests(): r_2<Unit>

    fun showVideo(videoData: MusicPlayerVideoData)
}
