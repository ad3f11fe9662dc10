/*
 * Immutable voucher record; redemption date, cinema and film may be null, while every other field
 * is always set.
 */
package app.booking

import java.time.Instant

data class VoucherCode(
    val voucherCode: String,
    val status: VoucherStatus,
    val createdDate: Instant,
    val expireDate: Instant,
    val customerId: String,
    val membershipId: String,
    val redemptionDate: Instant?,
    val cinemaId: String?,
    val filmId: String?
) {
    enum class VoucherStatus { Unknown, Issued, Reserved, Redeemed }
}
