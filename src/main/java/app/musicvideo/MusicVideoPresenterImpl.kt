/*
 * Routes music video view events to analytics, navigation and playback. onAttach subscribes to
 * view.events and dispatches each event by type. An unlocked thumbnail click fetches a video URL
 * and plays it as an HLS stream, showing loading and error states meanwhile. A dismissal asking
 * for a retry is pushed into dialogDismissSubject, which feeds the retry handler of the pending
 * request.
 */
package app.musicvideo

import app.analytics.music.MusicEventTracker
import app.base.Readiness
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.di.core.RetryHandler
import io.reactivex.subjects.PublishSubject
import event.EventPhase
import javax.inject.Inject
import rxschedulers.withLogging
import music.event.MusicVideoUrlProvider
import music.player.StreamType
import music.player.MusicPlayerVideoData
import app.music.navigation.MusicNavigator

class MusicVideoPresenterImpl @Inject constructor(
    private val analytics: MusicEventTracker,
    private val musicNavigator: MusicNavigator,
    private val musicVideoUrlInteractor: MusicVideoUrlProvider,
    rxHelperFactory: RxHelperFactory
) : MvpBasePresenter<MusicVideoView>(rxHelperFactory),
    MusicVideoPresenter {

    /**
     * A PublishSubject replays nothing, so a retry dismissal only reaches whatever is subscribed
     * at the moment it is emitted.
     */
    private val dialogDismissSubject: PublishSubject<Readiness> = PublishSubject.create()

    private val view: MusicVideoView get() = viewSafe

    override fun onAttach() {
        super.onAttach()

        view.events.autoDisposeSubscribeObservable {
            when (it) {
                is MusicVideoEvent.ThumbnailClickEvent.LockedVideoThumbnailClicked -> handleLockedClick(
                    it
                )
                is MusicVideoEvent.ThumbnailClickEvent.UnlockedVideoThumbnailClicked -> handleUnlockedClick(
                    it
                )
                is MusicVideoEvent.VideoItemCTAClicked -> handleCtaClick(it)
                is MusicVideoEvent.DialogDismissEvent -> {
                    // Only a dismissal asking for a retry is passed on to the retry handler
                    if (it.isRetry) {
                        dialogDismissSubject.onNext(it)
                    }
                }
            }
        }
    }

    private fun handleLockedClick(clickInfo: MusicVideoEvent.ThumbnailClickEvent.LockedVideoThumbnailClicked) {
        // Locked videos are tracked and then sent to their CTA; no URL is fetched.
        trackClick(clickInfo)

        musicNavigator.navigateToCta(clickInfo.cta)
    }

    private fun handleUnlockedClick(clickInfo: MusicVideoEvent.ThumbnailClickEvent.UnlockedVideoThumbnailClicked) {
        trackClick(clickInfo)
        // Loading is cleared on both the error path and the success path.
        view.setLoading(true)

        val videoInfo = clickInfo.videoInfo

        (
                musicVideoUrlInteractor.getVideoUrl(videoInfo.id, videoInfo.url, videoInfo.isSignedUrlRequired).subscribeSingleIoObserveMain()
                    .doOnError {
                        view.setLoading(false)
                        view.showError()
                    }
                    .retryWhen(
                        RetryHandler.retryHandlerFor(dialogDismissSubject)
                    )
                    .withLogging("Music video section events")
        ).autoDisposeSubscribeSingle { videoUrl ->

            view.setLoading(false)

            // Plays the fetched URL under the name from the click.
            musicNavigator.playVideo(
                MusicPlayerVideoData(
                    name = clickInfo.videoName,
                    url = videoUrl,
                    streamType = StreamType.HLS
                )
            )
        }
    }

    private fun handleCtaClick(dynamicContentClickInfo: MusicVideoEvent.VideoItemCTAClicked) {
        // CTA clicks are tracked with the POST_EVENT phase, unlike thumbnail clicks.
        analytics.trackClick(
            dynamicContentClickInfo.cta.analyticsLabel,
            dynamicContentClickInfo.eventName,
            EventPhase.POST_EVENT
        )
        musicNavigator.navigateToCta(dynamicContentClickInfo.cta)
    }

    private fun trackClick(clickInfo: MusicVideoEvent.ThumbnailClickEvent) {
        // The third argument tells the tracker whether the clicked thumbnail was locked.
        analytics.trackVideoEvent(
            clickInfo.eventName,
            clickInfo.videoName,
            clickInfo is MusicVideoEvent.ThumbnailClickEvent.LockedVideoThumbnailClicked
        )
    }
}
