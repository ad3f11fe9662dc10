/*
 * Converts a booking VoucherCode into a MoviesVoucher, translating the status case by case and
 * passing the other fields through.
 */
package app.voucher2

import app.booking.VoucherCode
import app.discovery.MoviesVoucher
import javax.inject.Inject

internal class VoucherMapper @Inject constructor() {
    /**
     * The when has no else branch, so it must cover every VoucherStatus. Adding a status to
     * VoucherCode stops compilation until it is mapped here.
     */
    private fun mapStatus(status: VoucherCode.VoucherStatus) = when (status) {
        VoucherCode.VoucherStatus.Unknown -> MoviesVoucher.VoucherStatus.Unknown
        VoucherCode.VoucherStatus.Issued -> MoviesVoucher.VoucherStatus.Issued
        VoucherCode.VoucherStatus.Reserved -> MoviesVoucher.VoucherStatus.Reserved
        VoucherCode.VoucherStatus.Redeemed -> MoviesVoucher.VoucherStatus.Redeemed
    }

    /**
     * Each field is copied across; only expireDate is read into expiryDate.
     */
    fun toVoucher(code: VoucherCode) = MoviesVoucher(
        voucherCode = code.voucherCode,
        status = mapStatus(code.status),
        createdDate = code.createdDate,
        expiryDate = code.expireDate,
        customerId = code.customerId,
        membershipId = code.membershipId,
        redemptionDate = code.redemptionDate,
        cinemaId = code.cinemaId,
        filmId = code.filmId,
    )
}
