/*
 * Presenter contract that attaches a VideoView and binds it to one video.
 */
package music.player

import app.core.mvp.ViewAttachable

interface VideoPresenter : ViewAttachable<VideoView> {

    fun bindVideo(view: VideoView, videoData: MusicPlayerVideoData)
}
