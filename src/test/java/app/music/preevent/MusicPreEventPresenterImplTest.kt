/*
 * Runs MusicPreEventPresenterImpl over a real MusicPreEventUseCase and real mappers, with fakes
 * for the session, identity refresh and event list, and collects every state the view renders.
 * Each section set carries its viewer label in the top section, so the final Success state shows
 * which set the session selected. open waits by polling until two states have arrived, because the
 * loaded state is rendered on another thread.
 */
package app.music.preevent

import account.AccountState
import account.AuthRepository
import app.common.media.CtaModel
import app.common.media.ImageModel
import app.content.mapper.DynamicContentMapper
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.identity.Identity
import app.lorrabex.Fakes
import app.lorrabex.TrampolineRxHelperFactory
import app.music.json.FaqSectionModel
import app.music.json.LegalSectionModel
import app.music.json.MusicEventModel
import app.music.json.MusicPostEventModel
import app.music.json.MusicPostEventSectionsModel
import app.music.json.MusicPreEventModel
import app.music.json.MusicPreEventSectionsModel
import app.music.json.MusicPreEventSectionsModel.ExclusiveSectionModel
import app.music.json.MusicPreEventSectionsModel.TopSectionModel
import app.music.repository.MusicRepository
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Duration
import music.event.MusicPreEventMapper
import music.event.MusicPreEventUseCase
import music.event.MusicSectionMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A music event's pre-event page shows the sections written for the viewer (member, customer or guest); an event
 * that is not in the list shows "no event", and a failed load the mapped error.
 */
class MusicPreEventPresenterImplTest {
    private val fakes = Fakes()
    /**
     * Identity returned by every refresh and carried by the signed-in sessions.
     */
    private val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "v1", null)

    /**
     * The viewer label fills the three text fields of the top section; only the title is read
     * back.
     */
    private fun sections(viewer: String) = MusicPreEventSectionsModel(
        TopSectionModel(ImageModel("image", "alt"), CtaModel(null, "app://tickets", null, ""), viewer, viewer, viewer),
        FaqSectionModel("faq", emptyList()), ExclusiveSectionModel("exclusive", null, null, ""), LegalSectionModel("legal", emptyList()),
    )

    private val post = MusicPostEventSectionsModel(emptyList(), FaqSectionModel("faq", emptyList()), LegalSectionModel("legal", emptyList()))
    /**
     * Event 7 holds one pre-event set per viewer type; its post-event sets are identical and
     * unused here.
     */
    private val event = MusicEventModel(7, "Gig", MusicPreEventModel(sections("member"), sections("customer"), sections("guest")), MusicPostEventModel(post, post, post))

    /**
     * Defaults to event 7 with a list that contains it; a test changes id to miss it, or events to
     * fail the load.
     */
    private fun open(session: AccountState, events: Single<List<MusicEventModel>> = Single.just(listOf(event)), id: Int = 7): List<MusicPreEventViewState> {
        val states = java.util.concurrent.CopyOnWriteArrayList<MusicPreEventViewState>() // the loaded state comes on a coroutine's thread
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun refreshIdentity() = Result.success(identity)
        }
        val users = object : UserRepository by fakes.fake<UserRepository>() {
            // Returns the given session whatever identity is passed in.
            override fun getUserSession(identity: Identity?) = session
        }
        val music = fakes.fake<MusicRepository>("getEvents" to { events })
        val content = DynamicContentMapper(fakes.fake())
        val useCase = MusicPreEventUseCase(users, auth, music, MusicPreEventMapper(content, MusicSectionMapper(content)), fakes.fake())
        // The view's dialog and screen-shown streams never emit, so only the initial load runs.
        val view = object : MusicPreEventView by fakes.fake<MusicPreEventView>("dialogEvents" to { Observable.never<Any>() }, "screenShown" to { Observable.never<Any>() }) {
            override fun renderState(viewState: MusicPreEventViewState) { states += viewState }
        }
        val logger = fakes.fake<app.logging.AppLogger>()
        MusicPreEventPresenterImpl(
            TrampolineRxHelperFactory, ErrorMessageTypeMapper(logger, fakes.fake<com.talmetec.core.domain.providers.NetworkInformationProvider>("isOnline" to { true }), ConfigProvider(logger)),
            fakes.fake(), useCase,
        ).startMusicPreEvent(view, id)
        // Polls at most 500 times at 20 ms, about ten seconds, and stops sleeping once Loading
        // plus one result have arrived. The list is returned even if fewer states came.
        repeat(500) { if (states.size < 2) Thread.sleep(20) }
        return states
    }

    /**
     * Casts the last state to Success, so a result that is not a success fails the test with a
     * cast error.
     */
    private fun viewerOf(states: List<MusicPreEventViewState>) = (states.last() as MusicPreEventViewState.Success).musicPreEvent.topSection.title

    @Test
    fun showsTheSectionsWrittenForTheViewer() {
        // A valid member session gets the member set, a customer session the customer set, and a
        // guest the guest set.
        assertEquals("member", viewerOf(open(AccountState.SignedInState.ValidMemberState(emptyList(), emptyList(), identity, false))))
        assertEquals("customer", viewerOf(open(AccountState.SignedInState.CustomerState(identity, false))))
        assertEquals("guest", viewerOf(open(AccountState.SignedOutState.GuestState)))
    }

    @Test
    fun anUnknownEventShowsNoEventAndAFailedLoadTheError() {
        // Id 8 is not in the list, so Loading is followed by NoMusicEvent.
        assertEquals(listOf(MusicPreEventViewState.Loading, MusicPreEventViewState.NoMusicEvent), open(AccountState.SignedOutState.GuestState, id = 8))
        // With the network reported online, ErrorMessageTypeMapper turns the failed load into this
        // UnexpectedError value.
        assertEquals(
            MusicPreEventViewState.UnexpectedError(app.geo.Sentinel.Stopped),
            open(AccountState.SignedOutState.GuestState, events = Single.error(IllegalStateException("bad file"))).last(),
        )
    }
}
