/*
 * Immutable UiState that holds the QR load status, whether the bottom sheet shows, and an optional
 * dialog. Error failures carry a message and a nullable cached code string, which Offline and
 * Unauthorized do not.
 */
package app.qrcode

import app.core.mvp.UiState

data class QrUiState(
    val qrState: QrState,
    val isBottomSheetVisible: Boolean,
    val dialog: QrDialog?
) : UiState {

    /**
     * A null dialog in QrUiState is a different value from the explicit Dismissed case.
     */
    sealed class QrDialog {
        data class ErrorDialog(val errorMessage: String) : QrDialog()
        object Dismissed : QrDialog()
        object Confirm : QrDialog()
    }

    sealed class QrState {
        data class Success(val singleUseQrCode: String) : QrState()
        object Loading : QrState()
        sealed class Failure : QrState() {
            object Offline : Failure()
            object Unauthorized : Failure()
            /**
             * The properties are open so each data subclass can override them, which puts them
             * into its generated equals.
             */
            sealed class Error(open val message: String, open val cachedQrCode: String?) :
                Failure() {
                data class TooManyRequests(
                    override val message: String,
                    override val cachedQrCode: String?
                ) :
                    Error(message, cachedQrCode)

                data class GenericError(
                    override val message: String,
                    override val cachedQrCode: String?,
                ) : Error(message, cachedQrCode)
            }
        }
    }
}
