/*
 * Declares fetching a QR code, reading its cached copy, and clearing that cache.
 */
package rewards.qrcode

interface QrCodeRepository {

    suspend fun fetchQrCode(
        isNewCodeNeeded: Boolean,
        membershipId: String
    ): Result<String>

    suspend fun getCachedQrCode(): Result<String>

    fun clear()
}
