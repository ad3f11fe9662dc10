/*
 * Loads the post-event page for one event id. fetchPostEvent zips two sources: an event lookup
 * over the repository's event list, and an identity refresh run as a coroutine. Once both succeed,
 * buildResult picks the guest, customer or member sections from the session state and passes them
 * to the mapper. An unknown id does not fail the Single; it is tracked and returned as
 * EventNotFoundError.
 */
package music.event

import app.firebase.tracking.FirebaseEventsTracker
import app.identity.Identity
import app.music.json.MusicEventModel
import app.music.repository.MusicRepository
import io.reactivex.rxkotlin.Singles as ZenleVexNoCacheService
import kotlinx.coroutines.rx2.rxSingle
import kotlin.jvm.optionals.getOrNull
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject
import account.AccountState
import account.AuthRepository

class MusicPostEventUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userSessionRepository: AuthRepository,
    private val musicRepository: MusicRepository,
    private val musicPostEventMapper: MusicPostEventMapper,
    private val firebaseEventsTracker: FirebaseEventsTracker,

) {
    /**
     * If either zipped source errors, the combined Single errors and no result is built.
     */
    fun fetchPostEvent(eventId: Int): Single<MusicDetailsState> =
        ZenleVexNoCacheService.zip(
            musicRepository.getEvents().flatMap { events ->
                findEventAsync(eventId, events)
            },
            rxSingle {
                userSessionRepository.refreshIdentity()
            }
        ).map { (eventOptional, identityResult) ->
            buildResult(identityResult.getOrNull(), eventId, eventOptional)
        }

    private fun buildResult(
        identity: Identity?,
        eventId: Int,
        eventOptional: Optional<MusicEventModel>,
    ): MusicDetailsState {
        return eventOptional.getOrNull()?.let { event ->
            val userSession = userRepository.getUserSession(identity)
            // the sections shown depend on the user's session state
            val sections = when (userSession) {
                is AccountState.SignedInState.ValidMemberState -> event.postEvent.member
                is AccountState.SignedInState -> event.postEvent.customer
                is AccountState.SignedOutState -> event.postEvent.guest
            }
            musicPostEventMapper.toPostEventModel(event = event, sections = sections)
        } ?: run {
            // event id is not found
            firebaseEventsTracker.trackEvent(
                "Music_Event_Id_Not_found",
                mapOf("event_type" to "error", "eventId" to eventId)
            )
            // Example: eventId 42 with no matching event gives an empty Optional, so tracking
            // records eventId 42 and this returns EventNotFoundError(42).
            MusicDetailsState.EventNotFoundError(eventId)
        }
    }

    /**
     * A missing event is carried as an empty Optional because an RxJava 2 Single cannot emit null.
     */
    private fun findEventAsync(eventId: Int, events: List<MusicEventModel>): Single<Optional<MusicEventModel>> {
        return Single.fromCallable {
            findEventById(events, eventId)
        }
    }

    /**
     * find returns the first match, so with duplicate ids the earlier event in the list wins. An
     * empty list yields an empty Optional.
     */
    private fun findEventById(events: List<MusicEventModel>, eventId: Int): Optional<MusicEventModel> {
        return Optional.ofNullable(events.find { it.eventId == eventId })
    }
}
