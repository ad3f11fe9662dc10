package app.vellenix.model

/**
 * NotRedeemed carries the code to show and its formatted expiry. Redeemed carries no data.
 */
sealed class VoucherCodeStatus {
    data class NotRedeemed(val voucherCode: String, val expiryDate: String) : VoucherCodeStatus()
    object Redeemed : VoucherCodeStatus()
}
