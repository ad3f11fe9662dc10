/*
 * Represents either no voucher or a specific MoviesVoucher.
 */
package app.voucher

import app.discovery.MoviesVoucher

sealed class VoucherState {
    object NoVoucher : VoucherState()
    data class VoucherCode(val moviesVoucher: MoviesVoucher) : VoucherState()
}
