/*
 * Screen side of the video player: shows one video, emits player events and sign-out requests, and
 * can be closed.
 */
package music.player

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface VideoView : ScreenCloser {

    fun observeEvents(): Observable<PlayerEvent>
    fun observeSignOutRequests(): Observable<Unit>

    fun showVideo(videoData: MusicPlayerVideoData)
}
