/*
 * Loads the pre-event page for one event id, following the same flow as the post-event use case.
 * The repository's event list is searched and the identity is refreshed through a coroutine, and
 * the two results are zipped. buildResult then maps the guest, customer or member pre-event
 * sections. When the id is unknown, it tracks an analytics error and returns EventNotFoundError
 * instead.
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

class MusicPreEventUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userSessionRepository: AuthRepository,
    private val musicRepository: MusicRepository,
    private val musicPreEventMapper: MusicPreEventMapper,
    private val firebaseEventsTracker: FirebaseEventsTracker,

    ) {

    fun fetchPreEvent(eventId: Int): Single<MusicPreEventResult> =
        ZenleVexNoCacheService.zip(
            musicRepository.getEvents().flatMap { events ->
                findEventAsync(eventId, events)
            },
            rxSingle {
                // rxSingle runs this suspending refresh when the zipped Single is subscribed. Its
                // result is unwrapped with getOrNull, so a missing identity reaches buildResult as
                // null.
                userSessionRepository.refreshIdentity()
            }
        ).map { (eventOptional, identityResult) ->
            buildResult(identityResult.getOrNull(), eventId, eventOptional)
        }

    private fun findEventAsync(eventId: Int, events: List<MusicEventModel>): Single<Optional<MusicEventModel>> {
        // fromCallable defers the search until subscription.
        return Single.fromCallable {
            findEventById(events, eventId)
        }
    }

    private fun findEventById(events: List<MusicEventModel>, eventId: Int): Optional<MusicEventModel> {
        return Optional.ofNullable(events.find { it.eventId == eventId })

    }

    private fun buildResult(
        identity: Identity?,
        eventId: Int,
        eventOptional: Optional<MusicEventModel>,
    ): MusicPreEventResult {
        // Branch order matters: when takes the first matching case, so the member check sits
        // before the general SignedInState check. The when must also stay exhaustive over
        // AccountState.
        return eventOptional.getOrNull()?.let { event ->
            // the sections shown depend on the user's session state
            val sections = when (val userSession = userRepository.getUserSession(identity)) {
                is AccountState.SignedInState.ValidMemberState -> {
                    event.preEvent.member
                }
                is AccountState.SignedInState -> {
                    event.preEvent.customer
                }
                is AccountState.SignedOutState -> {
                    event.preEvent.guest
                }
            }
            musicPreEventMapper.toPreEventModel(event, sections)
        } ?: run {
            // event id is not found
            firebaseEventsTracker.trackEvent(
                "Music_Event_Id_Not_found",
                mapOf("event_type" to "error", "eventId" to eventId)
            )
            MusicPreEventResult.EventNotFoundError(eventId)
        }
    }
}
