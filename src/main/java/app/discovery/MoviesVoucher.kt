/*
 * Carries one movie voucher's data; redemption date, cinema and film may be null, while the other
 * fields are non-null.
 */
package app.discovery

import java.time.Instant

public data class MoviesVoucher(
    val voucherCode: String,
    val status: VoucherStatus,
    val createdDate: Instant,
    val expiryDate: Instant,
    val customerId: String,
    val membershipId: String,
    val redemptionDate: Instant?,
    val cinemaId: String?,
    val filmId: String?
) {
    /**
     * Unknown is a separate value, so status checks can meet states outside Issued, Reserved and
     * Redeemed.
     */
    public enum class VoucherStatus {
        Unknown,
        Issued,
        Reserved,
        Redeemed
    }
}
