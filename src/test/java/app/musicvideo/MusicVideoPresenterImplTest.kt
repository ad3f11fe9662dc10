/*
 * Attaches MusicVideoPresenterImpl to a view whose events come from a subject, sends one unlocked
 * thumbnail click, and checks what the tracker, the loading calls and the navigator received. The
 * playable URL comes from a real MusicVideoUrlProvider over MusicRepositoryImpl, whose token
 * source returns signed- plus the video id. The assertions follow the click with no waiting.
 */
package app.musicvideo

import app.analytics.music.MusicEventTracker
import app.core.mvp.RxHelperFactory
import app.faq.model.FaqLink
import app.injection.network.MusicEventsSource
import app.injection.network.VideoTokenSource
import app.lorrabex.TrampolineRxHelperFactory
import app.music.json.MusicEventModel
import app.music.navigation.MusicNavigator
import app.music.repository.MusicRepositoryImpl
import event.EventPhase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import music.event.MusicVideoUrlProvider
import music.player.MusicPlayerVideoData
import music.player.StreamType
import org.junit.Assert.assertEquals
import org.junit.Test

class MusicVideoPresenterImplTest {

  private val rxHelperFactory = TrampolineRxHelperFactory
  /**
   * Each tracked video event, written as event/video/locked.
   */
  private val tracked = mutableListOf<String>()
  private val analytics = object : MusicEventTracker {
    override fun trackVideoEvent(eventName: String, videoName: String, isContentLocked: Boolean) {
      tracked += "$eventName/$videoName/$isContentLocked"
    }
    override fun trackClick(label: String, eventName: String, eventType: EventPhase) {}
    override fun trackWebClick(label: String, url: String, eventName: String, eventType: EventPhase) {}
    override fun trackFaqQuestion(question: String, eventName: String, eventType: EventPhase) {}
    override fun trackScreenView(eventType: EventPhase, eventName: String) {}
    // Only trackVideoEvent records; the other tracker calls are ignored.
    override fun getEventCategory(eventType: EventPhase) = ""
  }
  /**
   * Video data handed to playVideo, the only navigator call that records anything.
   */
  private val played = mutableListOf<MusicPlayerVideoData>()
  private val navigator = object : MusicNavigator {
    override fun navigateToWebPreEvent(eventId: Int) {}
    override fun navigateToWebPostEvent(eventId: Int) {}
    override fun navigateToMusicTabFromHome() {}
    override fun navigateToCta(cta: FaqLink) {}
    override fun navigate(clickInfo: FaqLink) {}
    override fun playVideo(videoData: MusicPlayerVideoData) { played += videoData }
  }
  /**
   * The events list is empty; only the token source matters for building the signed URL.
   */
  private val urls = MusicVideoUrlProvider(MusicRepositoryImpl(
    object : MusicEventsSource {
      override val musicEvents: Single<List<MusicEventModel>> = Single.just(emptyList())
    },
    object : VideoTokenSource {
      override fun fetchVideoToken(videoId: String): Single<String> = Single.just("signed-$videoId")
    }))
  private val events = PublishSubject.create<MusicVideoEvent>()
  /**
   * Every setLoading argument, in call order.
   */
  private val loading = mutableListOf<Boolean>()
  private val view = object : MusicVideoView {
    // The view exposes the test's subject, so onNext below reaches the presenter once attach2 has
    // subscribed.
    override val events: Observable<MusicVideoEvent> = this@MusicVideoPresenterImplTest.events
    override fun setLoading(loading: Boolean) { this@MusicVideoPresenterImplTest.loading += loading }
    override fun showError() {}
  }

  @Test
  fun anUnlockedThumbnailPlaysItsSignedVideo() {
    MusicVideoPresenterImpl(analytics, navigator, urls, rxHelperFactory).attach2(view)

    // Event Gig, video Encore and id v7, with a stream URL whose path holds that id.
    events.onNext(MusicVideoEvent.ThumbnailClickEvent.UnlockedVideoThumbnailClicked(
      "Gig", "Encore", MusicVideoEvent.VideoInfo("v7", "https://video.example/v7/master.m3u8", true)))

    // An unlocked click is tracked with locked set to false.
    assertEquals(listOf("Gig/Encore/false"), tracked)
    // Loading turns on for the token fetch and off once it returns.
    assertEquals(listOf(true, false), loading)
    // The v7 path segment is replaced by the token signed-v7, and the m3u8 stream is played as HLS
    // under the video's name.
    assertEquals(listOf(MusicPlayerVideoData("Encore", "https://video.example/signed-v7/master.m3u8", StreamType.HLS)), played)
  }
}
