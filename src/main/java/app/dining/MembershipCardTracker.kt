/*
 * Turns membership card screen interactions into analytics calls. Most public methods delegate to
 * trackMembershipEvent, which sends one event in the membership page category with a label built
 * from a constant, an onClick or onShow action, and optionally the restaurant. trackCardRevealed
 * differs: it builds a CardUsed visit record with a PII-redacted copy, hands it to the visit
 * tracker, sets a Swrve date attribute, sends a Swrve event, and finally sends the CardShown event
 * when a restaurant is known. The class holds no mutable state; all data comes from arguments and
 * injected providers at call time.
 */
package app.dining

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.comparison2.VisitIdStore
import app.core.util.toOffsetDateTime
import app.core2.LocationProvider
import app.core2.UniqueIdProvider
import app.di.modules.SwrveEventTracker
import app.di.viewmodel.VisitTracker
import app.discovery.RestaurantCompact
import app.restaurant4.RestaurantAnalytics
import app.tracking.events.CardUsed
import app.tracking.events.CardUsed.CardUsedPayload
import app.tracking.events.CardUsed.CardUsedPayload.RewardsMetadata as CardUsedRewardsMetadata
import app.tracking.events.CardUsed.CardUsedPayload.Location as Location2
import com.talmetec.core.domain.models.VisitTrackModel
import javax.inject.Inject
import membercard.MembershipUiState.MembershipPage
import tracking.CookieConsentCategory
import tracking.EventMetadata
import analytics5.Clock
import java.time.ZoneOffset
import java.util.Date

/**
 * All collaborators are constructor-injected; tealiumTracker is used only by trackMembershipEvent
 * and screenViewTracker only by trackCardScreenView.
 */
class MembershipCardTracker @Inject constructor(
  private val tealiumTracker: AnalyticsTracker,
  private val screenViewTracker: ScreenViewTracker,
  private val swrveTracker: SwrveEventTracker,
  private val visitTracker: VisitTracker,
  private val sessionDataRepository: VisitIdStore,
  private val dateTimeProvider: Clock,
  private val uniqueIdProvider: UniqueIdProvider,
  private val locationProvider: LocationProvider,
) : MembershipCardTracking {

  /**
   * Screen views go through the screen view tracker rather than trackMembershipEvent, so none of
   * the dimensions built there are attached here.
   */
  override fun trackCardScreenView() {
    screenViewTracker.trackScreenView(MEMBERSHIP_PAGE)
  }

  override fun trackHowToUse() =
    trackMembershipEvent(HOW_TO_USE)

  /**
   * The label is composed twice: HOW_TO_USE and HELP_AND_SUPPORT are joined here, then
   * trackMembershipEvent prefixes MEMBERSHIP_PAGE to that result.
   */
  override fun trackHelpAndSupport() =
    trackMembershipEvent(joinWithUnderscore(HOW_TO_USE, HELP_AND_SUPPORT))

  override fun trackCloseCta() =
    trackMembershipEvent(CLOSE_CTA)

  override fun trackCloseCtaHowToUse() =
    trackMembershipEvent(joinWithUnderscore(HOW_TO_USE, CLOSE_CTA))

  /**
   * Named arguments skip the action, so this CTA keeps the default ON_CLICK while still carrying
   * restaurant details.
   */
  override fun trackFailedRetryCode(restaurantId: String, restaurantName: String) =
    trackMembershipEvent(
      QR_FAILED_RETRY_CODE_CTA,
      restaurantId = restaurantId,
      restaurantName = restaurantName,
    )

  /**
   * Arguments are positional, in the order label, action, restaurantId, restaurantName; swapping
   * the last two would swap name and id in the joined dimension.
   */
  override fun trackNotValidDay(restaurantId: String, restaurantName: String) =
    trackMembershipEvent(
      QR_NOT_A_VALID_DAY,
      ON_SHOW,
      restaurantId,
      restaurantName,
    )

  override fun trackQrIssued(restaurantId: String, restaurantName: String) =
    trackMembershipEvent(
      QR_ISSUED,
      ON_SHOW,
      restaurantId,
      restaurantName,
    )

  override fun trackCardRevealed(
    accountId: String,
    membershipId: String,
    memberNumber: String,
    numberOfDiners: Int,
    userEmailAddress: String?,
    storedRestaurant: RestaurantCompact?,
  ) {
    // One UTC timestamp is reused for usedAt, occurredAt, submittedAt, the visit record and the
    // Swrve date attribute, so all of them agree.
    val visitedAt = dateTimeProvider.getJodaNow().toOffsetDateTime(ZoneOffset.UTC)

    val lastKnownLocation = locationProvider.getLastKnownLocation()
    // With no last known location the payload location stays null; otherwise the coordinates are
    // converted with toFloat to fit Location2.
    val location = lastKnownLocation?.let {
      Location2(
        lat = lastKnownLocation.latitude.toFloat(),
        lng = lastKnownLocation.longitude.toFloat(),
      )
    }

    // The channel is the fixed string Android for every reveal.
    val rewardsMetadata = CardUsedRewardsMetadata(
      channel = "Android",
      location = location,
    )

    // Each restaurant field is null when storedRestaurant or its address is null, and locality is
    // null in every case.
    val cardUsedEvent = CardUsedPayload(
      rewardsMetadata = rewardsMetadata,
      mealmembershipId = membershipId,
      ctmAccountId = accountId,
      email = userEmailAddress,
      numberofDiners = numberOfDiners,
      restaurantId = storedRestaurant?.id,
      restaurantName = storedRestaurant?.name,
      building = storedRestaurant?.address?.building,
      locality = null,
      street = storedRestaurant?.address?.street,
      town = storedRestaurant?.address?.town,
      county = storedRestaurant?.address?.county,
      postcode = storedRestaurant?.address?.postcode,
      country = storedRestaurant?.address?.country,
      usedAt = visitedAt,
    )

    // eventId and correlationId come from separate generateId calls, and a null visit id is sent
    // as an empty string.
    val eventMetadata = EventMetadata(
      serviceName = "Meals service",
      eventName = "CardUsed",
      eventId = uniqueIdProvider.generateId(),
      visitId = sessionDataRepository.getVisitId().orEmpty(),
      occurredAt = visitedAt.toInstant(),
      submittedAt = visitedAt.toInstant(),
      correlationId = uniqueIdProvider.generateId(),
    )

    // The full payload goes into payload and eventType under the Marketing consent category, while
    // the redacted copy drops location and replaces the email with REDACTED; the model's own
    // eventId is a third generateId call.
    val visitTrackModel = VisitTrackModel(
      payload = cardUsedEvent,
      piiRedactedPayload = cardUsedEvent.copy(
        rewardsMetadata = cardUsedEvent.rewardsMetadata.copy(location = null),
        email = REDACTED_PLACE_HOLDER,
      ),
      service = "Meals service",
      eventName = "CardUsed",
      eventId = uniqueIdProvider.generateId(),
      eventType = CardUsed(
        metadata = eventMetadata,
        payload = cardUsedEvent,
        cookieConsentCategory = CookieConsentCategory.Marketing,
        serviceName = "Meals service",
        eventName = "CardUsed",
      ),
    )

    // The visit record is handed off before the Swrve and membership events, so it is sent even
    // when storedRestaurant is null.
    visitTracker.trackVisit(visitedAt, visitTrackModel)

    // The Swrve attribute takes a java.util.Date, so the offset time is converted through its
    // instant's epoch milliseconds.
    val cardRevealDate = Date(visitedAt.toInstant().toEpochMilli())
    swrveTracker.setDateAttribute(CARD_LAST_REVEALED, cardRevealDate)

    // Name, town and postcode may be null here; the service type is fixed to Dine-Out.
    swrveTracker.event(
      eventName = CARD_REVEAL,
      propertyMap = RestaurantAnalytics.buildRestaurantParams(
        restaurantName = storedRestaurant?.name,
        city = storedRestaurant?.address?.town,
        postCode = storedRestaurant?.address?.postcode,
        serviceType = MEALS_PRODUCT_NAME,
      ),
    )

    // CardShown is sent only when a restaurant is present, as an onShow event carrying its id and
    // name.
    storedRestaurant?.let {
      trackMembershipEvent(
      CARD_SHOWN,
      ON_SHOW,
      it.id,
      it.name,
      )
    }
  }

  override fun trackQrOffline() =
    trackMembershipEvent(
      QR_OFFLINE,
      ON_SHOW,
    )

  override fun trackHowToUseQrCodeHelp() =
    trackMembershipEvent(
      HOW_TO_USE_QR_CODE_HELP_AND_SUPPORT,
    )

  override fun trackViewOfferDetails() =
    trackMembershipEvent(
      VIEW_OFFER_DETAILS,
    )

  override fun trackOfflineRetryCode(restaurantId: String, restaurantName: String) =
    trackMembershipEvent(
      QR_OFFLINE_RETRY_CODE_CTA,
      restaurantId = restaurantId,
      restaurantName = restaurantName,
    )

  override fun trackQrError() =
    trackMembershipEvent(
      QR_ERROR,
      ON_SHOW,
    )

  override fun trackHowToUseQrCode() =
    trackMembershipEvent(
      HOW_TO_USE_QR_CODE,
    )

  override fun trackHowToUseQrCodeClose() =
    trackMembershipEvent(
      HOW_TO_USE_QR_CODE_CLOSE_CTA,
    )

  /**
   * As an expression with no else branch, this when must cover every MembershipPage case, so a new
   * page will not compile until it gets a label here.
   */
  override fun trackTabSelected(tabType: MembershipPage) =
    when (tabType) {
      MembershipPage.CardDetails -> trackMembershipEvent(TAB_CARD)
      MembershipPage.QrCode -> trackMembershipEvent(TAB_QR)
    }

  override fun trackGetCode(restaurantId: String, restaurantName: String) =
    trackMembershipEvent(
      QR_GET_CODE_CTA,
      restaurantId = restaurantId,
      restaurantName = restaurantName,
    )

  override fun trackLimitExceeded(restaurantId: String, restaurantName: String) =
    trackMembershipEvent(
      QR_LIMIT_EXCEEDED,
      ON_SHOW,
      restaurantId,
      restaurantName,
    )

  /**
   * The label constants are suffixes: trackMembershipEvent joins each with MEMBERSHIP_PAGE, which
   * also serves as category and screen name.
   */
  companion object {
    private const val MEMBERSHIP_PAGE = "MeerkatApp_Meals_Membership_Card"
    private const val ON_CLICK = "onClick"
    private const val ON_SHOW = "onShow"
    private const val SERVICE_TYPE = "service_type"
    private const val RESTAURANT_NAME_ID = "restaurant_name_id"
    private const val HOW_TO_USE = "HowToUse"
    private const val HELP_AND_SUPPORT = "HelpAndSupport"
    private const val CLOSE_CTA = "CloseCTA"
    private const val QR_FAILED_RETRY_CODE_CTA = "QR_FailedRetryCodeCTA"
    private const val QR_NOT_A_VALID_DAY = "QR_NotAValidDay"
    private const val QR_ISSUED = "QR_Issued"
    private const val REDACTED_PLACE_HOLDER = "REDACTED"
    private const val CARD_LAST_REVEALED = "card_last_revealed"
    private const val CARD_REVEAL = "meals_card.reveal"
    private const val MEALS_PRODUCT_NAME = "Dine-Out"
    private const val CARD_SHOWN = "CardShown"
    private const val QR_OFFLINE = "QR_Offline"
    private const val HOW_TO_USE_QR_CODE_HELP_AND_SUPPORT = "HowToUseQRCode_HelpAndSupport"
    private const val VIEW_OFFER_DETAILS = "ViewOfferDetails"
    private const val QR_OFFLINE_RETRY_CODE_CTA = "QR_OfflineRetryCodeCTA"
    private const val QR_ERROR = "QR_Error"
    private const val HOW_TO_USE_QR_CODE = "HowToUseQRCode"
    private const val HOW_TO_USE_QR_CODE_CLOSE_CTA = "HowToUseQRCode_CloseCTA"
    private const val TAB_CARD = "CardTab"
    private const val TAB_QR = "QRTab"
    private const val QR_GET_CODE_CTA = "QR_GetCodeCTA"
    private const val QR_LIMIT_EXCEEDED = "QR_LimitExceeded"
  }

  /**
   * Builds custom dimensions that include service_type in every case, adds restaurant_name_id only
   * when both name and id are non-empty, and sends one event via sendEvent with the membership
   * page as category and screen. Example: trackQrError passes QR_ERROR and ON_SHOW with no
   * restaurant, so the map holds only service_type and the label is MEMBERSHIP_PAGE joined with
   * QR_Error.
   */
  private fun trackMembershipEvent(
    label: String,
    action: String = ON_CLICK,
    restaurantId: String? = null,
    restaurantName: String? = null,
  ) {
    val customDimensions = mutableMapOf(
      SERVICE_TYPE to "Dine-Out",
    )

    // A null or empty name or id drops the dimension entirely rather than sending half a pair; the
    // name goes first in the pipe join.
    if (!restaurantName.isNullOrEmpty() && !restaurantId.isNullOrEmpty()) {
      customDimensions[RESTAURANT_NAME_ID] = joinWithPipe(restaurantName, restaurantId)
    }

    sendEvent(
      tracker = tealiumTracker,
      category = MEMBERSHIP_PAGE,
      action = action,
      label = joinWithUnderscore(MEMBERSHIP_PAGE, label),
      screenName = MEMBERSHIP_PAGE,
      customDimensions = customDimensions,
    )
  }
}
