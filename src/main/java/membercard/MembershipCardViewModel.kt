/*
 * Drives a restaurant membership card screen by keeping one MutableStateFlow of MembershipUiState
 * that UI events and background flows both rewrite. On creation, one coroutine on the IO
 * dispatcher checks whether the restaurant has offers, stores that in membershipAvailable, and
 * then loads, maps and shows the card. A second coroutine on the main dispatcher keeps a formatted
 * clock string in the state. When membershipAvailable is true, the QR tab gets a single-use code
 * that is fetched only on days 1 to 4 and only when online; otherwise it shows a standard code
 * built from the membership id.
 */
package membercard

import androidx.lifecycle.SavedStateHandle
import app.config3.DateFormatter
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core.util.ErrorMessageTypeMapper
import app.config4.TextResIds
import app.core2.CurrentTimeTicker
import app.data.injection.MealsCardLoader
import app.dining.MembershipCardTracking
import app.firebase.tracking.FirebaseEventsTracker
import app.geo.Sentinel
import app.meals.mapper.MealsCardMapper
import app.membership2.MembershipCardHelpMessageModel
import app.membership2.MembershipCardUiModel
import app.membership2.QrCodeState
import com.talmetec.core.domain.providers.NetworkInformationProvider
import core.errors.ThrowableWrapper
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import meals.navigation.MealsNavigator
import meals.navigation.MealsBaseNavigator.MealsScreenTitle
import java.time.Instant
import analytics5.Clock
import analytics5.StringResolver

internal class MembershipCardViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val analytics: MembershipCardTracking,
    private val navigator: MealsNavigator,
    private val dateTimeObservableProvider: CurrentTimeTicker,
    private val memberCardDataInteractor: MealsCardLoader,
    private val membershipCardModelMapper: MealsCardMapper,
    private val membershipDateTimeFactory: DateFormatter,
    private val dateTimeProvider: Clock,
    private val networkInformationProvider: NetworkInformationProvider,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: StringResolver,
    signOutInProgressChecker: SignOutInProgressChecker,
) : MembershipViewModel(signOutInProgressChecker) {

    /**
     * These three reads run during construction, so a missing saved-state key makes requireNotNull
     * throw before any coroutine starts.
     */
    private val dinersCount: Int = requireNotNull(savedStateHandle.get("diners_count"))

    private val restaurantId: String = requireNotNull(savedStateHandle.get("restaurant_id"))

    private val restaurantName: String = requireNotNull(savedStateHandle.get("restaurant_name"))

    /**
     * Written only by the IO coroutine in init. Until hasOffers completes, event handlers and the
     * tracking helpers take the false branch.
     */
    private var membershipAvailable = false

    /**
     * Declared before init, so the coroutines launched there already find the initial state in
     * place.
     */
    private val uiState = MutableStateFlow(createInitialState())

    override fun createState(): MutableStateFlow<MembershipUiState> = uiState

    init {
        // The offer check must finish before the card is observed, because handleMembershipCard
        // branches on membershipAvailable.
        launchWith(dispatcherProvider.io()) {
            membershipAvailable = isMembershipAvailable()
            observeRestaurantMembership()
        }
        launchWith(dispatcherProvider.main()) {
            observeTimestamps()
        }
    }

    /**
     * Each event sends its analytics call and then changes state or navigates. The two QR events
     * suspend on network work, so they run in a coroutine on the computation dispatcher.
     */
    override fun handleEvent(event: MembershipEvent) {
        when (event) {
            is MembershipEvent.ScreenResumed -> {
                analytics.trackCardScreenView()
                updateState { it.copy(isSmallScreen = event.isSmallScreen) }
            }
            MembershipEvent.BackPressed -> {
                analytics.trackCloseCta()
                navigator.exit()
            }
            MembershipEvent.HowDoIUsePressed -> {
                trackCloseHowDoIUse()
                updateState { it.copy(howDoIUseItBottomSheetVisible = true) }
            }
            is MembershipEvent.OnPageSelected -> {
                analytics.trackTabSelected(event.selectedPage)
                updateState { it.copy(currentPage = event.selectedPage) }
            }
            is MembershipEvent.ShowQrCodePressed -> launchWith(dispatcherProvider.computation()) {
                trackCardCompletion(event.membershipId, event.ratePlanId)
            }
            MembershipEvent.CloseHowDoIUse -> {
                trackHowDoIUse()
                updateState { it.copy(howDoIUseItBottomSheetVisible = false) }
            }
            MembershipEvent.DismissBottomSheet -> {
                analytics.trackViewOfferDetails()
                navigator.openRestaurantOffers(restaurantId, restaurantName)
            }
            is MembershipEvent.RetryQrCodePressed -> launchWith(dispatcherProvider.computation()) {
                trackCardAddition(event.membershipId, event.ratePlanId)
            }
            is MembershipEvent.CloseErrorDialogPressed -> if (event.shouldExitScreen) {
                navigator.exit()
            } else {
                updateState { it.copy(errorDialogModel = null) }
            }
            // Runs the help tracking, opens the fixed web link, and hides the how-to sheet.
            MembershipEvent.ErrorDialogDismissed -> {
                helpAndSupport()
                navigator.openWebLink(
                    MealsScreenTitle.DefaultScreenTitle,
                    "DX48",
                )
                updateState { it.copy(howDoIUseItBottomSheetVisible = false) }
            }
        }
    }

    /**
     * This helper and the two below send a different analytics event depending on whether the
     * restaurant offered a membership.
     */
    private fun helpAndSupport() {
        if (membershipAvailable) {
            analytics.trackHowToUseQrCodeHelp()
        } else {
            analytics.trackHelpAndSupport()
        }
    }

    /**
     * Called when the how-to sheet is opened, despite its name.
     */
    private fun trackCloseHowDoIUse() {
        if (membershipAvailable) {
            analytics.trackHowToUseQrCode()
        } else {
            analytics.trackHowToUse()
        }
    }

    /**
     * Called when the how-to sheet is closed.
     */
    private fun trackHowDoIUse() {
        if (membershipAvailable) {
            analytics.trackHowToUseQrCodeClose()
        } else {
            analytics.trackCloseCtaHowToUse()
        }
    }

    private fun formatTimestamp(now: Instant) =
        membershipDateTimeFactory.formatUtc(now, "d MMM yyy HH:mm:ss")

    private fun createInitialState(): MembershipUiState {
        val initialPage = MembershipUiState.MembershipPage.CardDetails
        // One title per page, in the enum's declared order, so tab positions match
        // MembershipPage.values().
        val tabRowTitles = MembershipUiState.MembershipPage.values().map { resourceProvider.getString(it.titleRes) }
        val helpMessageModel = MembershipCardHelpMessageModel(TextResIds.membershipCardHelpTitle, TextResIds.membershipCardHelpBody)
        return MembershipUiState(
            isSmallScreen = false,
            initialPage = initialPage,
            currentPage = initialPage,
            tabRowTitles = tabRowTitles,
            timeStamp = "",
            restaurantName = "",
            membershipCard = null,
            qrCodeState = null,
            helpMessageModel = helpMessageModel,
            howDoIUseText = "",
            howDoIUseItBottomSheetVisible = false,
            errorDialogModel = null,
        )
    }

    /**
     * Suspends until the Rx result of hasOffers arrives. An error there propagates out of the init
     * coroutine, and the card is then never loaded.
     */
    private suspend fun isMembershipAvailable(): Boolean =
        memberCardDataInteractor.hasOffers(restaurantId).await()

    // Days 1 to 4 of the week, Monday to Thursday.
    private fun isWeekday() =
        dateTimeProvider.getJodaNow().dayOfWeek().get() in listOf(1, 2, 3, 4)

    /**
     * Converts the code request to a flow. A success tracks the issue and becomes Available, and
     * any error is turned into an UnavailableState by toErrorResult. collectLatest writes
     * whichever state arrives into qrCodeState.
     */
    private suspend fun collectMembershipStatus(
        membershipId: String,
        ratePlanId: String,
    ) {
        memberCardDataInteractor
            .getSingleUseQrCode(membershipId, ratePlanId).toObservable().asFlow()
            .map<String, QrCodeState.DynamicQrCode> { singleUseQrCode ->
                analytics.trackQrIssued(restaurantId, restaurantName)
                QrCodeState.DynamicQrCode.Available(singleUseQrCode)
            }
            .catch { error ->
                emit(error.toErrorResult())
                // The dialog here is built with false, unlike the true used when the restaurant
                // load fails.
                updateState { it.copy(errorDialogModel = MembershipUiState.ErrorDialogModel(false)) }
            }
            .collectLatest { membershipStatus ->
                updateState { it.copy(qrCodeState = membershipStatus) }
            }
    }

    /**
     * Runs for a retry. isOnline is read again after the refresh returns, so the analytics event
     * reflects connectivity at that moment.
     */
    private suspend fun trackCardAddition(
        membershipId: String,
        ratePlanId: String,
    ) {
        refreshMembership(membershipId, ratePlanId)
        if (networkInformationProvider.isOnline) {
            analytics.trackFailedRetryCode(restaurantId, restaurantName)
        } else {
            analytics.trackOfflineRetryCode(restaurantId, restaurantName)
        }
    }

    private suspend fun trackCardCompletion(
        membershipId: String,
        ratePlanId: String,
    ) {
        refreshMembership(membershipId, ratePlanId)
        analytics.trackGetCode(restaurantId, restaurantName)
    }

    /**
     * Each tick from the time source is formatted and written to timeStamp, for as long as the
     * coroutine lives.
     */
    private suspend fun observeTimestamps() {
        dateTimeObservableProvider.observeCurrentTime().asFlow().collect { currentTime ->
            updateState { it.copy(timeStamp = formatTimestamp(currentTime)) }
        }
    }

    /**
     * Always shows Loading first, then replaces it. The branches are checked in order, so the day
     * check wins over connectivity. For example, on day 5 the result is Unavailable even when
     * online.
     */
    private suspend fun refreshMembership(membershipId: String, ratePlanId: String) {
        updateState { it.copy(qrCodeState = QrCodeState.DynamicQrCode.Loading) }
        when {
            !isWeekday() -> {
                updateState { it.copy(qrCodeState = QrCodeState.DynamicQrCode.UnavailableState.Unavailable(TextResIds.qrCodeUnavailableToday)) }
                analytics.trackNotValidDay(restaurantId, restaurantName)
            }
            // Online case: the QR code state is set later by collectMembershipStatus. The caller
            // stays suspended until that flow completes.
            networkInformationProvider.isOnline -> collectMembershipStatus(membershipId, ratePlanId)
            else -> {
                updateState {
                    it.copy(
                        qrCodeState = QrCodeState.DynamicQrCode.UnavailableState.NoInternet(
                            TextResIds.qrCodeNoInternet,
                            membershipId,
                            ratePlanId,
                        ),
                        errorDialogModel = MembershipUiState.ErrorDialogModel(false),
                    )
                }
                analytics.trackQrOffline()
            }
        }
    }

    /**
     * The help text is only updated after refreshMembership returns, so while online it waits for
     * the QR request to finish. A null ratePlanId throws inside the caller's coroutine.
     */
    private suspend fun showCardDetails(cardInfo: MembershipCardUiModel) {
        val membershipId = cardInfo.membershipId
        val ratePlanId = requireNotNull(cardInfo.ratePlanId)
        refreshMembership(membershipId, ratePlanId)
        updateState {
            it.copy(
                helpMessageModel = MembershipCardHelpMessageModel(TextResIds.qrCodeHelpTitle, TextResIds.qrCodeHelpBody),
                howDoIUseText = resourceProvider.getString(TextResIds.qrCodeHelpTitle),
            )
        }
    }

    /**
     * Used when no offers are available: the QR area shows the static membership id together with
     * the card help texts.
     */
    private fun showMembershipId(standardMembershipId: String) {
        updateState {
            it.copy(
                qrCodeState = QrCodeState.StandardQrCode(standardMembershipId),
                helpMessageModel = MembershipCardHelpMessageModel(TextResIds.membershipCardHelpTitle, TextResIds.membershipCardHelpBody),
                howDoIUseText = resourceProvider.getString(TextResIds.membershipCardHowToUse),
            )
        }
    }

    /**
     * The offers result picks the layout. With offers, the screen jumps to the QrCode page and a
     * dynamic code is requested; without them, the standard id code is shown.
     */
    private suspend fun handleMembershipCard(cardInfo: MembershipCardUiModel) {
        if (membershipAvailable) {
            updateState { it.copy(currentPage = MembershipUiState.MembershipPage.QrCode) }
            showCardDetails(cardInfo)
        } else {
            showMembershipId(cardInfo.membershipId)
        }
    }

    /**
     * On a load error the failure is logged and an error dialog is shown, and no card is set. Each
     * loaded value is tracked, mapped, stored together with the saved restaurant name, and then
     * handed to handleMembershipCard.
     */
    private suspend fun observeRestaurantMembership() {
        memberCardDataInteractor.loadCardData(restaurantId)
            .toObservable()
            .asFlow()
            .catch { error ->
                firebaseEventsTracker.logError("Membership Card - Restaurant not found", ThrowableWrapper(error))
                // This is the one place the dialog gets true, whereas the QR failures pass false.
                updateState { it.copy(errorDialogModel = MembershipUiState.ErrorDialogModel(true)) }
            }
            .onEach {
                // The reveal event combines fields of the loaded card with dinersCount from saved
                // state.
                analytics.trackCardRevealed(
                    it.accountId,
                    it.membershipId,
                    it.memberNumber,
                    dinersCount,
                    it.memberEmailAddress,
                    it.storedRestaurant,
                )
            }.collectLatest { membership ->
                val membershipCardUiModel = membershipCardModelMapper.toMealsCard(membership)
                updateState { it.copy(restaurantName = restaurantName, membershipCard = membershipCardUiModel) }
                handleMembershipCard(membershipCardUiModel)
            }
    }

    /**
     * Maps the error through errorMessageTypeMapper. Sentinel.Pending.Failed becomes
     * UsedTooManyTimes and every other result becomes GenericError, each with its own analytics
     * call.
     */
    private fun Throwable.toErrorResult() = when (errorMessageTypeMapper.map(this)) {
        Sentinel.Pending.Failed -> {
            analytics.trackLimitExceeded(restaurantId, restaurantName)
            QrCodeState.DynamicQrCode.UnavailableState.UsedTooManyTimes(TextResIds.qrCodeUsedTooManyTimes)
        }
        else -> {
            analytics.trackQrError()
            QrCodeState.DynamicQrCode.UnavailableState.GenericError(TextResIds.qrCodeGenericError)
        }
    }
}
