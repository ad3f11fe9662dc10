/*
 * Records what happens in the terms and privacy dialog. Showing it and clicking view or accept
 * send simple analytics events, all under one fixed category and screen name. Acceptance instead
 * builds a compliance event that names both accepted statements and hands it to VisitTracker. That
 * path reads the identity, installation id, app version and visit id at call time and takes one
 * UTC timestamp.
 */
package app.terms

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import analytics5.Clock
import account.AuthRepository
import app.comparison2.ApplicationRepository
import app.comparison2.VisitIdStore
import app.core.AppInfo
import app.core.util.toOffsetDateTime
import app.core2.UniqueIdProvider
import app.di.viewmodel.VisitTracker
import app.tracking.events.CustomerComplianceStatementAccepted
import com.talmetec.core.domain.models.VisitTrackModel
import app.identity.Identity
import tracking.CookieConsentCategory
import tracking.EventMetadata
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject

class TermsDialogTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val visitTracker: VisitTracker,
    private val applicationRepository: ApplicationRepository,
    private val userSessionRepository: AuthRepository,
    private val sessionDataRepository : VisitIdStore,
    private val appConfig: AppInfo,
    private val dateTimeProvider: Clock,
    private val uniqueIdProvider: UniqueIdProvider,
) : TermsDialogActions {

    /**
     * action defaults to onClick, so only onShown passes its own action; category and screen name
     * never vary.
     */
    private fun trackEvent(action: String = "onClick", label: String) {
        Analytics.sendEvent(
            tracker = analyticsTracker,
            category = "MeerkatApp_UpdatedTermsAndPrivacy_Dialog",
            action = action,
            label = label,
            screenName = "MeerkatApp_SplashScreen"
        )
    }

    override fun onAcceptClicked() =
        trackEvent(
            label = Analytics.joinWithUnderscore("MeerkatApp_UpdatedTermsAndPrivacy_Dialog", "Accept")
        )

    /**
     * The only event with action onShow, and its label is the bare category with no suffix.
     */
    override fun onShown() = trackEvent(
        "onShow",
        label = "MeerkatApp_UpdatedTermsAndPrivacy_Dialog"
    )

    override fun onViewClicked() = trackEvent(
        label = Analytics.joinWithUnderscore("MeerkatApp_UpdatedTermsAndPrivacy_Dialog", "View")
    )

    override fun onTermsAndPrivacyAccepted(termsId: String, privacyId: String) {
        // A null identity leaves accountId null in the payload; the event is still built and sent.
        val consumerDetails: Identity? =  userSessionRepository.getIdentityBlocking()
        // One timestamp is taken and converted to UTC, then reused for occurredAt, submittedAt and
        // trackVisit so all three agree.
        val trackTime: OffsetDateTime = dateTimeProvider.getJodaDateTime().toOffsetDateTime(ZoneOffset.UTC)
        val consumerReference = applicationRepository.getInstallationUuid()
        // Each statement version prefixes its id with mobileapp/, so a termsId of 12 becomes
        // mobileapp/12.
        val compliancePayload = CustomerComplianceStatementAccepted.CustomerComplianceStatementPayload(
            installationId = consumerReference,
            accountId = consumerDetails?.customerId,
            platform = "Mobile",
            platformVersion = appConfig.versionName,
            acceptedComplianceStatements = listOf(
                CustomerComplianceStatementAccepted.Statement(
                    statementType = "TermsAndConditions",
                    statementVersion = "mobileapp/$termsId"
                ),
                CustomerComplianceStatementAccepted.Statement(
                    statementType = "PrivacyPolicy",
                    statementVersion = "mobileapp/$privacyId"
                )
            )
        )
        // eventId and correlationId come from separate generateId calls, and a missing visit id is
        // sent as an empty string rather than dropping the event.
        val complianceStatementTrackerEvent = CustomerComplianceStatementAccepted(
            serviceName = MOBILE_SERVICE,
            eventName = "CustomerComplianceStatementAccepted",
            cookieConsentCategory = CookieConsentCategory.StrictlyNecessary,
            payload = compliancePayload,
            metadata = EventMetadata(
                serviceName = MOBILE_SERVICE,
                eventName = "CustomerComplianceStatementAccepted",
                eventId = uniqueIdProvider.generateId(),
                visitId = sessionDataRepository.getVisitId() ?: "",
                occurredAt = trackTime.toInstant(),
                submittedAt = trackTime.toInstant(),
                correlationId = uniqueIdProvider.generateId()
            )
        )
        // Arguments are positional, so their order must match VisitTrackModel's constructor: the
        // payload fills the first two slots and the full event the last, with a third freshly
        // generated id.
        val trackModel = VisitTrackModel(
            compliancePayload,
            compliancePayload,
            MOBILE_SERVICE,
            "CustomerComplianceStatementAccepted",
            uniqueIdProvider.generateId(),
            complianceStatementTrackerEvent
        )
        // Only this call hands the compliance event off; none of the acceptance path goes through
        // analyticsTracker.
        visitTracker.trackVisit(trackTime, trackModel)
    }

    companion object {
        /**
         * Used as serviceName in the event, its metadata and the track model, so all three carry
         * the same value.
         */
        private const val MOBILE_SERVICE = "Mobile Service"
    }
}
