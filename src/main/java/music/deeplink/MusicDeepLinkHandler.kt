package music.deeplink

import app.account4.AccountTypeProvider
import app.gson.AccessLevel
import app.deeplink2.DeepLinkParams
import app.firebase.tracking.FirebaseEventsTracker
import app.music.deeplink.DeepLinkType
import app.music.navigation.MusicNavigator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Handles routing logic for Music deep links using [MusicNavigator].
 */
internal class MusicDeepLinkHandler @Inject constructor(
    private val getAccountTypeUseCase: AccountTypeProvider,
) {

    /**
     * Reads the event id from [deepLinkData] and opens the matching event page.
     * If the event id is missing or invalid, an error event is tracked instead.
     */
    private fun handleEventId(
        deepLinkData: DeepLinkParams<DeepLinkType>,
        musicNavigator: MusicNavigator,
        firebaseEventsTracker: FirebaseEventsTracker,
        eventType: DeepLinkEventType,
    ): Boolean {
        // A missing key and a value that is not a whole Int both give null. For example "abc",
        // "12.5" and "9999999999" all give null.
        val eventId = deepLinkData.getValue(EVENT_ID)?.toIntOrNull()

        if (eventId == null) {
            firebaseEventsTracker.trackEvent(
                EVENT_DEEPLINK_INVALID_MUSIC_EVENTID,
                mapOf(
                    EVENT_TYPE_FIELD to ERROR,
                ),
            )
            // An invalid id still returns true, so the link counts as handled even though only the
            // error event is tracked and nothing opens.
            return true
        }

        // The enum only picks the navigator method. Both event types share the same id parsing and
        // error tracking.
        when (eventType) {
            DeepLinkEventType.PRE_EVENT -> musicNavigator.navigateToWebPreEvent(eventId)
            DeepLinkEventType.POST_EVENT -> musicNavigator.navigateToWebPostEvent(eventId)
        }

        return true
    }

    /**
     * Handles login-gated deep links.
     * If customer is logged in, opens Music tab.
     * If guest, stays on main activity (no action).
     * Always returns true.
     */
    fun navigateIfCustomer(musicNavigator: MusicNavigator): Boolean {
        // The account type is read on every call, never cached, so it reflects the state at the
        // time the link is handled.
        val currentEnv = runBlocking { getAccountTypeUseCase.getAccountType() }
        // Handle login gate logic using the determined account type
        when (currentEnv) {
            AccessLevel.GUEST -> {
                // Guest users stay on main activity - do nothing
            }
            // Only CUSTOMER navigates. GUEST and any other level leave the screen unchanged but
            // still return true.
            AccessLevel.CUSTOMER -> {
                musicNavigator.navigateToMusicTabFromHome()
            }
            else -> {
                // Unknown account type - do nothing
            }
        }
        return true
    }

    /**
     * Handles post-event deep links.
     */
    fun handlePostEvent(
        deepLinkData: DeepLinkParams<DeepLinkType>,
        musicNavigator: MusicNavigator,
        firebaseEventsTracker: FirebaseEventsTracker,
    ): Boolean {
        return handleEventId(
            deepLinkData,
            musicNavigator,
            firebaseEventsTracker,
            DeepLinkEventType.POST_EVENT,
        )
    }

    /**
     * Handles pre-event deep links.
     * Extracts eventId from deep link data and uses musicNavigator.
     */
    fun handlePreEvent(
        deepLinkData: DeepLinkParams<DeepLinkType>,
        musicNavigator: MusicNavigator,
        firebaseEventsTracker: FirebaseEventsTracker,
    ): Boolean {
        return handleEventId(
            deepLinkData,
            musicNavigator,
            firebaseEventsTracker,
            DeepLinkEventType.PRE_EVENT,
        )
    }

    private enum class DeepLinkEventType {
        PRE_EVENT,
        POST_EVENT,
    }

    private companion object {
        const val EVENT_ID = "eventId"
        const val EVENT_DEEPLINK_INVALID_MUSIC_EVENTID = "Music_Deep_Link_EventId_Null_Or_Invalid"
        const val EVENT_TYPE_FIELD = "event_type"
        const val ERROR = "error"
    }
}
