/*
 * Connects a video screen to analytics. bindVideo attaches the view, shows the video, then
 * subscribes to the view's sign-out and player event streams. A sign-out request is logged as a
 * screen view, and play, stop and back events are logged with the video name. A back event also
 * closes the screen.
 */
package music.player

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.musicplayer.MusicPlayerTracker
import javax.inject.Inject
import music.player.PlayerEvent.BackButtonEvent
import music.player.PlayerEvent.PlayEvent
import music.player.PlayerEvent.StopButtonEvent

internal class VideoPresenterImpl @Inject constructor(
    private val analytics: MusicPlayerTracker,
    rxHelperFactory: RxHelperFactory
) : MvpBasePresenter<VideoView>(rxHelperFactory), VideoPresenter {

    override fun bindVideo(view: VideoView, videoData: MusicPlayerVideoData) {
        attach2(view)

        view.showVideo(videoData)

        // Each emitted sign-out request records a screen view through trackScreenView.
        view.observeSignOutRequests().autoDisposeSubscribeObservable {
            analytics.trackScreenView()
        }

        view.observeEvents().autoDisposeSubscribeObservable {
            when (it) {
                is PlayEvent ->
                    analytics.trackVideoPlay(videoData.name)
                is StopButtonEvent ->
                    analytics.trackVideoStop(
                        videoData.name,
                        it.durationMilliseconds,
                        it.progressMilliseconds
                    )
                is BackButtonEvent -> {
                    analytics.trackVideoBack(
                        videoData.name,
                        it.durationMilliseconds,
                        it.progressMilliseconds
                    )

                    // Runs after trackVideoBack, so the back event is logged with its duration and
                    // progress before the screen closes.
                    view.close()
                }
            }
        }
    }
}
