/*
 * Converts a CodeResponse from the voucher API into a VoucherCode, turning status text into an
 * enum value and timestamp strings into Instants.
 */
package app.session3

import app.booking.VoucherCode
import com.talnemex.library.consumers.internal.api.voucher.model.CodeResponse
import java.time.Instant
import javax.inject.Inject

internal class VoucherCodeMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "Reserved" or any unlisted status maps to Unknown
     * instead of failing.
     */
    private fun parseStatus(statusString: String): VoucherCode.VoucherStatus = when (statusString) {
        "reserved" -> VoucherCode.VoucherStatus.Reserved
        "redeemed" -> VoucherCode.VoucherStatus.Redeemed
        "issued" -> VoucherCode.VoucherStatus.Issued
        else -> VoucherCode.VoucherStatus.Unknown
    }

    /**
     * Instant.parse throws on a malformed created, expires or dateRedeemed string; a null
     * dateRedeemed gives a null redemptionDate.
     */
    fun toVoucherCode(response: CodeResponse): VoucherCode =
        VoucherCode(
            voucherCode = response.code,
            status = parseStatus(response.status),
            createdDate = Instant.parse(response.created),
            expireDate = Instant.parse(response.expires),
            customerId = response.customerId,
            membershipId = response.membershipId,
            redemptionDate = response.dateRedeemed?.let { Instant.parse(it) },
            cinemaId = response.cinemaId,
            filmId = response.filmId,
        )
}
