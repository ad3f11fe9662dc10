/*
 * Models which QR code a membership card shows: a fixed code from the member number, or a
 * single-use code that moves through initial, loading, available and unavailable states.
 */
package app.membership2

sealed class QrCodeState {
    data class StandardQrCode(val memberNumber: String) : QrCodeState()
    sealed class DynamicQrCode : QrCodeState() {
        data class Initial(val membershipId: String, val ratePlanId: String) : DynamicQrCode()
        object Loading : DynamicQrCode()
        data class Available(val singleUseQrCode: String) : DynamicQrCode()
        /**
         * Each unavailable state carries an Int error message.
         */
        sealed class UnavailableState : DynamicQrCode() {
            data class GenericError(val errorMessage: Int) : UnavailableState()
            /**
             * Keeps the same membership and rate plan ids as Initial beside the error message.
             */
            data class NoInternet(
                val errorMessage: Int,
                val membershipId: String,
                val ratePlanId: String
            ) : UnavailableState()

            data class UsedTooManyTimes(val errorMessage: Int) : UnavailableState()

            // Nested here but derives directly from DynamicQrCode
            data class Unavailable(val errorMessage: Int) : DynamicQrCode()
        }
    }
}
