/*
 * Builds and submits one app-user tracking event on each trackVisit call. It collects stored
 * memberships, the signed-in identity, the installation UUID, a notification channel id and the
 * app version into an AppUserTrackPayload. That payload is wrapped in an AppUserTracked event with
 * freshly generated ids and a UTC timestamp. A VisitTrackModel holding the raw payload, an
 * email-redacted copy and the event then goes to VisitTracker.
 */
package app.inject.offers

import app.comparison2.ApplicationRepository
import app.comparison2.VisitIdStore
import app.core.AppInfo
import app.core.util.toOffsetDateTime
import app.core2.UniqueIdProvider
import app.di.modules.NotificationDisplayer
import app.di.viewmodel.VisitTracker
import app.rewards4.StoredMembershipsProvider
import app.tracking.events.AppUserTracked
import app.tracking.events.AppUserTracked.AppUserTrackPayload
import com.talnemex.library.rewards.model.MembershipType
import com.talmetec.core.domain.models.VisitTrackModel
import java.time.ZoneOffset
import javax.inject.Inject
import tracking.CookieConsentCategory
import tracking.EventMetadata
import analytics5.Clock
import account.AuthRepository

class AppUserVisitTracker @Inject constructor(
    private val applicationRepository: ApplicationRepository,
    private val userSessionRepository: AuthRepository,
    private val getStoredMembershipsBlockingInteractor: StoredMembershipsProvider,
    private val appConfig: AppInfo,
    private val visitTracker: VisitTracker,
    private val sessionDataRepository: VisitIdStore,
    private val dateTimeProvider: Clock,
    private val uniqueIdProvider: UniqueIdProvider,
    private val swrveService: NotificationDisplayer,
) : AppUserAnalytics {
    override fun trackVisit() {
        // Memberships are keyed by type; if two share a type, associateBy keeps the last one. When
        // nothing is stored, the map is null and both membership ids below become null.
        val memberships =
            getStoredMembershipsBlockingInteractor.getStoredMemberships()?.associateBy {
                it.membershipType
            }
        // With no identity, both the account id and the email in the payload are null.
        val identity = userSessionRepository.getIdentityBlocking()
        val uuid = applicationRepository.getInstallationUuid()
        val movieMembershipId = memberships?.get(MembershipType.MOVIES)?.membershipId
        val mealsMembershipId = memberships?.get(MembershipType.MEALS)?.membershipId
        val ctmAccountId = identity?.customerId
        val swrveID = swrveService.channelId
        val emailAddressBeforeRedaction = identity?.email
        val appVersion = appConfig.versionName
        val productType = "Mobile Service"
        val eventType = "AppUserTracked"
        val rewardsMetadata =
            AppUserTrackPayload.RewardsMetadata(
                channel = "Android",
            )

        // The visit id falls back to a newly generated id when the store has none.
        val visitTrackingMetadata =
            AppUserTrackPayload.VisitTrackingMetadata(
                visitorId = "",
                visitId = sessionDataRepository.getVisitId() ?: uniqueIdProvider.generateId(),
                product = "Meerkat",
                application = "Meerkat",
            )

        val eventMetadata =
            AppUserTracked
                .AppUserTrackPayload(
                    installationId = uuid,
                    movieMembershipId = movieMembershipId,
                    mealMembershipId = mealsMembershipId,
                    ctmAccountId = ctmAccountId,
                    swrveId = swrveID,
                    emailAddress = emailAddressBeforeRedaction,
                    appVersion = appVersion,
                    mobilePlatform = "Android",
                    rewardsMetadata = rewardsMetadata,
                    visitTrackingMetadata = visitTrackingMetadata,
                )

        // One UTC timestamp serves as occurredAt, as submittedAt and as the time handed to
        // visitTracker, so all three are equal.
        val dateTime = dateTimeProvider.getJodaNow().toOffsetDateTime(ZoneOffset.UTC)

        val event =
            AppUserTracked(
                serviceName = productType,
                eventName = eventType,
                payload = eventMetadata,
                metadata =
                    EventMetadata(
                        serviceName = productType,
                        eventName = eventType,
                        correlationId = uniqueIdProvider.generateId(),
                        visitId = sessionDataRepository.getVisitId().orEmpty(),
                        occurredAt = dateTime.toInstant(),
                        submittedAt = dateTime.toInstant(),
                        eventId = uniqueIdProvider.generateId(),
                    ),
                cookieConsentCategory = CookieConsentCategory.Marketing,
            )

        // This is another generateId call, separate from the correlation id inside the event
        // metadata.
        val correlationId = uniqueIdProvider.generateId()

        val model =
            VisitTrackModel(
                eventMetadata,
                piiRedactedPayload = eventMetadata.copy(emailAddress = "REDACTED"),
                productType,
                eventType,
                correlationId,
                event,
            )

        visitTracker.trackVisit(dateTime, model)
    }
}
