/*
 * Runs the real presenter and post-event use case for event id 404 against a music repository
 * holding no events and a signed-out session whose identity refresh fails. It expects the view to
 * render Loading and then Failed, and one "Music_Event_Id_Not_found" event to be tracked.
 * Dependencies the path should not touch are dynamic proxies whose every method throws. The needed
 * ones override just the members used and delegate the rest to such proxies.
 */
package yv

import account.AccountState
import account.AuthRepository
import app.analytics.music.MusicEventTracker
import app.content.mapper.DynamicContentMapper
import app.core.mvp.RxHelperFactory
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.firebase.tracking.FirebaseEventsTracker
import app.identity.Identity
import app.lorrabex.TrampolineRxHelperFactory
import app.music.json.MusicEventModel
import app.music.repository.MusicRepository
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import music.event.MusicPostEventMapper
import music.event.MusicPostEventUseCase
import music.event.MusicPostEventVideoMapper
import music.event.MusicSectionMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class MusicEventPresenterImplTest {

  /**
   * Every call on the proxy, including toString, equals and hashCode, reaches this handler and
   * throws IllegalStateException naming the method.
   */
  private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

  private val rxHelperFactory = TrampolineRxHelperFactory
  /**
   * Thread-safe because the tracking can happen on the coroutine's thread while the test thread
   * reads the list.
   */
  private val tracked = java.util.concurrent.CopyOnWriteArrayList<String>()
  private val firebase = object : FirebaseEventsTracker by unused<FirebaseEventsTracker>() {
    // Only the category is kept, which is all the final assertion compares.
    override fun trackEvent(category: String, params: Map<String, Any>) { tracked += category }
  }
  private val auth = object : AuthRepository by unused<AuthRepository>() {
    // Every identity refresh fails, so the use case goes on as signed out.
    override suspend fun refreshIdentity(): Result<Identity> = Result.failure(IllegalStateException("no session"))
  }
  private val users = object : UserRepository {
    override fun getUserSession(identity: Identity?): AccountState = AccountState.SignedOutState.UnknownState
    override fun onSignOut() = Unit
    override fun hasVoucherTooltipBeenShown(): Single<Boolean?> = Single.just(false)
    override fun setVoucherTooltipShown(shown: Boolean) = Unit
  }
  private val music = object : MusicRepository {
    // With no events at all, id 404 cannot match any, while video tokens just echo their id.
    override fun getEvents(): Single<List<MusicEventModel>> = Single.just(emptyList())
    override fun getVideoToken(videoId: String): Single<String> = Single.just(videoId)
  }
  private val contentMapper = DynamicContentMapper(unused())
  private val useCase = MusicPostEventUseCase(users, auth, music,
    MusicPostEventMapper(MusicSectionMapper(contentMapper), MusicPostEventVideoMapper(contentMapper)), firebase)
  private val states = java.util.concurrent.CopyOnWriteArrayList<MusicViewState>()
  private val view = object : MusicEventView {
    // Every rendered state is appended, so the test sees the whole sequence rather than only the
    // last state.
    override fun render(viewState: MusicViewState) { states += viewState }
    // Neither retry clicks nor dialog events ever emit, so no user action can add states.
    override fun retryClicks(): Observable<Unit> = Observable.never()
    override fun dialogEvents(): Observable<DialogEvent> = Observable.never()
    override fun close() {}
  }

  @Test
  fun anUnknownEventRendersTheFailedState() {
    // The tracker and every dependency of the error mapper are throwing proxies.
    val presenter = MusicEventPresenterImpl(rxHelperFactory, useCase, unused<MusicEventTracker>(),
      ErrorMessageTypeMapper(unused(), unused(), ConfigProvider(unused())))

    presenter.postMusicEvent(view, 404)
    // The identity refresh runs as a coroutine, so the result may come on another thread.
    repeat(500) { if (states.size < 2) Thread.sleep(20) }

    // The wait before this gives up after 500 checks of up to 20 ms, about 10 s, and stops
    // sleeping once two states exist. The exact list equality then also rules out any third state.
    assertEquals(listOf(MusicViewState.Loading, MusicViewState.Failed), states)
    assertEquals(listOf("Music_Event_Id_Not_found"), tracked)
  }
}
