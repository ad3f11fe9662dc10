/*
 * Drives the voucher code screen by turning MembershipEvent values into analytics calls,
 * navigation and copies of the StateFlow-held UiState. Loading starts on ScreenResumed and runs as
 * a coroutine on the IO dispatcher, which awaits the interactor's Rx result. It then either stores
 * an issued voucher and shows its code and expiry, shows the redeemed status, or shows an error.
 * Exceptions in that coroutine go to a shared handler that writes a mapped error message into the
 * state. The held voucher gates both reloading on resume and copying the code.
 */
package app.vellenix.ui

import app.dispatch.VoucherScreenCallbacks
import app.cinema.MoviesNavigator
import app.discovery.MoviesVoucher
import concurrency.DispatcherProvider
import error.mapping.ErrorMessageMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import app.tracking.membership.GetVoucherCodeInteractor
import app.core.mvp.SignOutInProgressChecker
import org.joda.time.LocalDate
import analytics5.Clock
import analytics5.StringResolver
import kotlinx.coroutines.rx2.await
import strings.StringRes
import voucher.VoucherCopier
import voucher.VoucherExpiryFormatterApi
import app.voucher.VoucherState
import app.vellenix.model.VoucherCodeStatus

internal class VoucherCodeViewModel @Inject constructor(
    private val voucherCodeAnalytics: VoucherScreenCallbacks,
    private val getVoucherCode: GetVoucherCodeInteractor,
    private val stringProvider: VoucherExpiryFormatterApi,
    private val dateTimeProvider: Clock,
    private val voucherCopyInteractor: VoucherCopier,
    private val moviesErrorMapper: ErrorMessageMapper,
    private val navigator: MoviesNavigator,
    private val resourceProvider: StringResolver,
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseViewModel(signOutInProgressChecker) {

    /**
     * Built eagerly with isLoading true, so the screen starts in a loading state until the first
     * load on resume finishes.
     */
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(createInitialState())

    /**
     * Set only when an Issued voucher loads and cleared on NoVoucher; while it is null, every
     * ScreenResumed starts a new load, including after a Redeemed result.
     */
    private var currentVoucher: MoviesVoucher? = null

    /**
     * Catches anything thrown inside the load coroutine, including a failed await. It maps the
     * throwable with the "VC" tag and the load error string as fallback, then clears the loading
     * flag so the spinner stops.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        val errorMessage = moviesErrorMapper.getErrorMessage(
            throwable,
            "VC",
            StringRes.voucherLoadError,
        )
        updateState {
            it.copy(
                isLoading = false,
                errorMessage = errorMessage,
            )
        }
    }

    /**
     * Both state and createState hand out the same instance, so any base-class code that reads
     * either one sees every updateState change.
     */
    override val state: MutableStateFlow<UiState>
        get() = mutableState

    override fun createState(): MutableStateFlow<UiState> = mutableState

    override fun onEvent(event: MembershipEvent) {
        when (event) {
            is MembershipEvent.BackPressed -> {
                // true maps to PORTRAIT and false to LANDSCAPE; the screen is closed after the
                // analytics call.
                voucherCodeAnalytics.onCloseClicked(event.isPortraitOrientation.toAnalyticsOrientation())
                navigator.close()
            }
            MembershipEvent.Dismissed -> {
                // Copies the code only if the held voucher allows it; see copyVoucherCode.
                copyVoucherCode()
            }
            MembershipEvent.Opened -> {
                // Reports the how-to-use close and hides the bottom sheet.
                voucherCodeAnalytics.onHowToUseClosed()
                updateState {
                    it.copy(
                        howDoIUseItBottomSheetVisible = false,
                    )
                }
            }
            MembershipEvent.Refreshed -> {
                // Reports the how-to-use click and shows the bottom sheet.
                voucherCodeAnalytics.onHowToUseClicked()
                updateState {
                    it.copy(
                        howDoIUseItBottomSheetVisible = true,
                    )
                }
            }
            is MembershipEvent.OnPageSelected -> {
                voucherCodeAnalytics.onTabSelected(event.selectedPage.toAnalyticsPage())
                updateState {
                    it.copy(
                        currentPage = event.selectedPage,
                    )
                }
            }
            MembershipEvent.Closed -> {
                voucherCodeAnalytics.onHelpAndSupportClicked()
                // Opens the help page with the "EZ26" argument and also hides the bottom sheet.
                navigator.openWebLink(
                    MoviesNavigator.WebLinkType.HELP_AND_SUPPORT,
                    "EZ26",
                )
                updateState {
                    it.copy(
                        howDoIUseItBottomSheetVisible = false,
                    )
                }
            }
            is MembershipEvent.ScreenResumed -> {
                // Loads only when no issued voucher is held. The orientation is reported on every
                // resume, and landscape gets an extra event.
                loadVoucherIfNeeded()
                voucherCodeAnalytics.onScreenOrientationChanged(event.isPortraitOrientation)
                if (!event.isPortraitOrientation) {
                    voucherCodeAnalytics.onViewLandscape()
                }
            }
            MembershipEvent.Paused -> {
                // Clears any error before closing the screen.
                updateState {
                    it.copy(errorMessage = null)
                }
                navigator.close()
            }
        }
    }

    private fun copyVoucherCode() {
        val voucher = currentVoucher
        // Nothing is copied when no voucher has loaded or its status is Redeemed.
        if (voucher != null && voucher.status != MoviesVoucher.VoucherStatus.Redeemed) {
            voucherCopyInteractor.copyVoucher(voucher.voucherCode)
        }
    }

    private fun loadVoucher() {
        // Runs on the IO dispatcher with errorHandler attached, so exceptions end up as an error
        // message in the state.
        launchWith(dispatcherProvider.io() + errorHandler) {
            updateState {
                it.copy(
                    isLoading = true,
                )
            }
            // Suspends until the Rx source returns the voucher state.
            when (val result = getVoucherCode.execute().await()) {
                VoucherState.NoVoucher -> {
                    currentVoucher = null
                    // Clears the held voucher so the next resume tries again, then shows the fixed
                    // load error.
                    showErrorMessage()
                }
                is VoucherState.VoucherCode -> {
                    when (result.moviesVoucher.status) {
                        MoviesVoucher.VoucherStatus.Issued -> {
                            // Stored before the state update so a later Dismissed event can copy
                            // this code.
                            currentVoucher = result.moviesVoucher
                            updateState {
                                it.copy(
                                    isLoading = false,
                                    voucherCodeStatus = VoucherCodeStatus.NotRedeemed(
                                        voucherCode = result.moviesVoucher.voucherCode,
                                        expiryDate = stringProvider.formatExpiry(
                                            dateTimeProvider.getJodaTimestamp(),
                                            LocalDate(result.moviesVoucher.expiryDate.toEpochMilli()),
                                        ),
                                    ),
                                )
                            }
                        }
                        // The voucher is not stored here, so copying stays disabled and the next
                        // resume reloads.
                        MoviesVoucher.VoucherStatus.Redeemed -> {
                            updateState {
                                it.copy(
                                    isLoading = false,
                                    voucherCodeStatus = VoucherCodeStatus.Redeemed,
                                )
                            }
                        }
                        else -> showErrorMessage()
                    }
                }
            }
        }
    }

    /**
     * Uses the fixed load error string, unlike errorHandler, which maps the thrown exception.
     */
    private fun showErrorMessage() {
        updateState {
            it.copy(
                isLoading = false,
                errorMessage = resourceProvider.getString(StringRes.voucherLoadError),
            )
        }
    }

    private fun createInitialState(): UiState {
        return UiState(
            isLoading = true,
            initialPage = UiState.Page.MoviesCode,
            currentPage = UiState.Page.MoviesCode,
            tabRowTitles = UiState.Page.values().map { resourceProvider.getString(it.titleRes) },
            howDoIUseItBottomSheetVisible = false,
            voucherCodeStatus = null,
            errorMessage = null,
        )
    }

    private fun Boolean.toAnalyticsOrientation(): VoucherScreenCallbacks.ScreenOrientation {
        return if (this) {
            VoucherScreenCallbacks.ScreenOrientation.PORTRAIT
        } else {
            VoucherScreenCallbacks.ScreenOrientation.LANDSCAPE
        }
    }

    private fun UiState.Page.toAnalyticsPage(): VoucherScreenCallbacks.TabType {
        return when (this) {
            UiState.Page.MoviesCode -> VoucherScreenCallbacks.TabType.VOUCHER_CODE
            UiState.Page.QrCode -> VoucherScreenCallbacks.TabType.QR_CODE
        }
    }

    private fun loadVoucherIfNeeded() {
        if (currentVoucher == null) {
            loadVoucher()
        }
    }
}
