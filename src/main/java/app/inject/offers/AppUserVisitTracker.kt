package app.inject.offers

import app.comparison2.ApplicationRepository
import app.comparison2.VisitIdStore
import app.core.AppInfo
import app.core.util.toOffsetDateTime
import app.core2.UniqueIdProvider
import app.di.modules.NotificationDisplayer
import app.di.viewmodel.VisitTracker
import app.rewards4.StoredMembershipsProvider
import app.tracking.events.VisitTrackEvent
import app.tracking.events.VisitTrackEvent.AppUserTrackPayload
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
        // associateBy keeps the last membership when a type repeats; null stored memberships leave
        // both membership IDs null.
        val memberships =
            getStoredMembershipsBlockingInteractor.storedMemberships?.associateBy {
                it.membershipType
            }
        val identity = userSessionRepository.identityBlocking
        val uuid = applicationRepository.installationUuid
        val movieMembershipId = memberships?.get(MembershipType.MOVIES)?.membershipId
        val mealsMembershipId = memberships?.get(MembershipType.MEALS)?.membershipId
        val ctmAccountId = identity?.ctmAccountId
        val swrveID = swrveService.channelId
        val emailAddressBeforeRedaction = identity?.emailAddress
        val appVersion = appConfig.versionName
        val productType = "Mobile Service"
        val eventType = "AppUserTracked"
        val rewardsMetadata =
            AppUserTrackPayload.AppUserRewardsMetadata(
                deviceOs = "Android",
            )

        val visitTrackingMetadata =
            AppUserTrackPayload.VisitTrackingMetadata(
                brandCode = "",
                firstVisitId = sessionDataRepository.getVisitId() ?: uniqueIdProvider.generateId(),
                trackMasterCode = "Meerkat",
                lastTrackMasterCode = "Meerkat",
            )

        // Payload productType is "Android", unlike the "Mobile Service" used for the event and its
        // metadata.
        val eventMetadata =
            VisitTrackEvent
                .AppUserTrackPayload(
                    uuid = uuid,
                    movieMembershipId = movieMembershipId,
                    mealsMembershipId = mealsMembershipId,
                    ctmAccountId = ctmAccountId,
                    swrveId = swrveID,
                    emailAddress = emailAddressBeforeRedaction,
                    appVersion = appVersion,
                    productType = "Android",
                    rewardsMetadata = rewardsMetadata,
                    visitTrackingMetadata = visitTrackingMetadata,
                )

        // One UTC timestamp is used as both source and event time and is also passed to the
        // tracker, so all three match.
        val dateTime = dateTimeProvider.now().toOffsetDateTime(ZoneOffset.UTC)

        val event =
            VisitTrackEvent(
                productType = productType,
                eventType = eventType,
                payload = eventMetadata,
                metadata =
                    EventMetadata(
                        productType = productType,
                        eventType = eventType,
                        correlationId = uniqueIdProvider.generateId(),
                        visitId = sessionDataRepository.getVisitId().orEmpty(),
                        sourceTimestamp = dateTime.toInstant(),
                        eventTimestamp = dateTime.toInstant(),
                        eventId = uniqueIdProvider.generateId(),
                    ),
                authorizationCategory = CookieConsentCategory.Marketing,
            )

        // This is a separate generateId call from the correlationId inside the event metadata.
        val correlationId = uniqueIdProvider.generateId()

        // The tracking payload is the same payload with the email replaced by "REDACTED"; the
        // first argument keeps the original email.
        val model =
            VisitTrackModel(
                eventMetadata,
                trackingPayload = eventMetadata.copy(emailAddress = "REDACTED"),
                productType,
                eventType,
                correlationId,
                event,
            )

        visitTracker.trackVisit(dateTime, model)
    }
}
