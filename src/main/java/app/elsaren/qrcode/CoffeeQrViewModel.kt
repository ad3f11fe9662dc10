/*
 * Loads a single-use QR code and reacts to screen events, keeping all screen state in one
 * MutableStateFlow of QrUiState. Construction starts a fetch on the IO dispatcher. After that,
 * events toggle the help bottom sheet or dialog, navigate away, or start another fetch.
 * fetchQrCode sets Loading, asks the use case for a code, and sends failures to handleError.
 * handleError chooses an unauthorized, rate-limited, generic or offline failure state and attaches
 * whatever cached code it can read.
 */
package app.elsaren.qrcode

import androidx.lifecycle.viewModelScope
import meals.coffeecode.ElsaRenAnalytics
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import app.config4.TextResIds
import app.navigation2.CoreNavigator
import app.geo.Sentinel
import app.data.injection.ElsaRenCodeUseCase
import app.data.injection.ErrorMessageMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.core.mvp.SignOutInProgressChecker
import meals.navigation.MealsNavigator
import app.qrcode.QrEvent
import app.qrcode.QrUiState
import app.qrcode.QrUiState.QrDialog
import app.qrcode.QrUiState.QrState
import app.qrcode.QrViewModel
import analytics5.StringResolver
import app.core.util.ErrorMessageTypeMapper

class CoffeeQrViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val elsaRenDataInteractor: ElsaRenCodeUseCase,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val errorMapper: ErrorMessageMapper,
    private val networkInformationProvider: NetworkInformationProvider,
    private val resourceProvider: StringResolver,
    private val analytics: ElsaRenAnalytics,
    private val navigator: MealsNavigator,
    signOutInProgressChecker: SignOutInProgressChecker
) : QrViewModel(signOutInProgressChecker) {

    /**
     * createState hands out this same instance, so every updateState call and the screen work on
     * one shared state holder.
     */
    private val uiState = MutableStateFlow(createInitialState())

    init {
        // The first load passes false; only explicit events ask for a new code.
        viewModelScope.launch(dispatcherProvider.io()) {
            fetchQrCode(isNewCodeNeeded = false)
        }
    }

    override fun createState(): MutableStateFlow<QrUiState> = uiState

    override fun handleEvent(event: QrEvent) {
        when (event) {
            is QrEvent.GetElsaRenQrCode -> {
                // Analytics runs only for new-code requests, but the fetch is launched either way.
                if (event.isNewQrCodeNeeded) {
                    analytics.trackNewQrCode()
                }

                viewModelScope.launch(dispatcherProvider.io()) {
                    fetchQrCode(event.isNewQrCodeNeeded)
                }
            }

            QrEvent.Back -> {
                analytics.trackBack()
                navigator.close()
            }

            QrEvent.Refresh -> {
                analytics.trackRefresh()
                updateState { state ->
                    state.copy(isBottomSheetVisible = true)
                }
            }

            QrEvent.Close -> {
                analytics.trackClose()
                updateState { state ->
                    state.copy(isBottomSheetVisible = false)
                }
            }

            QrEvent.Open -> {
                analytics.trackOpenHelp()
                // open the website
                navigator.openWebLink(
                    webLinkType = CoreNavigator.WebLinkType.HELP_CENTRE,
                    maskCode = "DX48"
                )
                // The sheet is hidden after the help link opens, so it is closed when the user
                // returns.
                updateState { state ->
                    state.copy(isBottomSheetVisible = false)
                }
            }

            QrEvent.Share -> {
                updateState { state ->
                    state.copy(dialog = QrDialog.Confirm)
                }
            }

            // Share sets the Confirm dialog, and Cancel clears it before forcing a fresh code.
            // Copy only clears it and keeps the current code.
            QrEvent.Cancel -> {
                clearState()
                analytics.trackNewQrCode()
                viewModelScope.launch(dispatcherProvider.io()) {
                    fetchQrCode(isNewCodeNeeded = true)
                }
            }

            is QrEvent.Dismiss -> {
                // Only analytics runs here; the dialog and QR state stay as they were.
                analytics.trackDismiss()
            }

            QrEvent.Copy -> {
                clearState()
            }
        }

    }

    private fun clearState() {
        updateState { state ->
            state.copy(dialog = null)
        }
    }

    /**
     * Both branches keep the cached code alongside the message. The rate-limit case uses the
     * Dismissed dialog, and every other type gets an error dialog whose text comes from string
     * resources rather than from the mapped message.
     */
    private fun showError(
        throwable: Throwable,
        cachedQrCode: String?,
    ) {
        val errorMessageType = errorMessageTypeMapper.getErrorType(throwable)
        val errorMessage = errorMapper.getErrorMessage(errorMessageType)

        when (errorMessageType) {
            Sentinel.Pending.Failed -> updateState { state ->
                state.copy(
                    qrState = QrState.Failure.Error.TooManyRequests(
                        message = errorMessage,
                        cachedQrCode = cachedQrCode
                    ),
                    dialog = QrDialog.Dismissed
                )
            }

            else -> updateState { state ->
                state.copy(
                    qrState = QrState.Failure.Error.GenericError(
                        message = errorMessage,
                        cachedQrCode = cachedQrCode
                    ),
                    dialog = QrDialog.ErrorDialog(
                        errorMessage = resourceProvider.getString(TextResIds.errorDialogMessage)
                    )
                )
            }
        }
    }

    /**
     * Loading is set before the request, which replaces any earlier failure or code. A Result is
     * either success or failure, so exactly one of the two handlers below updates the state.
     */
    private suspend fun fetchQrCode(
        isNewCodeNeeded: Boolean,
    ) {
        updateState { state ->
            state.copy(qrState = QrState.Loading)
        }

        val qrCodeResult = elsaRenDataInteractor.requestCode(
            isNewCodeNeeded = isNewCodeNeeded
        )

        // Success changes only qrState, leaving the dialog and bottom sheet untouched.
        qrCodeResult.onSuccess { singleUseQrCode ->
            updateState { state ->
                state.copy(qrState = QrState.Success(singleUseQrCode = singleUseQrCode))
            }
        }

        qrCodeResult.onFailure { throwable -> handleError(throwable) }
    }

    private suspend fun handleError(throwable: Throwable) {
        // Connectivity is checked first, so offline failures never reach the throwable-based error
        // mapping.
        if (networkInformationProvider.isOnline) {
            // An IllegalArgumentException while online is shown as Unauthorized, with no cached
            // code and no dialog change.
            if (throwable is IllegalArgumentException) {
                updateState { state ->
                    state.copy(qrState = QrState.Failure.Unauthorized)
                }
            } else {
                // If reading the cached code fails, getOrNull turns that into null, so the error
                // state is still shown, just without a fallback code.
                val cachedQrCode = elsaRenDataInteractor.fetchCode().getOrNull()

                showError(
                    throwable = throwable,
                    cachedQrCode = cachedQrCode,
                )
            }
        } else {
            // The same offline message fills both the failure state and the error dialog.
            val offlineMessage = errorMapper.getErrorMessage(Sentinel.Empty.EmptyInstance)
            val cachedQrCode = elsaRenDataInteractor.fetchCode().getOrNull()

            updateState { state ->
                state.copy(
                    qrState = QrState.Failure.Error.GenericError(
                        message = offlineMessage,
                        cachedQrCode = cachedQrCode
                    ),
                    dialog = QrDialog.ErrorDialog(
                        errorMessage = offlineMessage
                    )
                )
            }
        }
    }

    /**
     * The initial state starts as Loading because init launches a fetch at once. It has no dialog
     * and a hidden bottom sheet.
     */
    private companion object InitialStateFactory {
        fun createInitialState() = QrUiState(
            qrState = QrState.Loading,
            dialog = null,
            isBottomSheetVisible = false,
        )
    }
}
