/*
 * Fetches the voucher for an identity through IdentityFetcher.fetchOne and returns the resulting
 * MoviesVoucher Result unchanged.
 */
package app.cinema5

import app.discovery.MoviesVoucher
import data.identity.IdentityFetcher
import javax.inject.Inject
import app.identity.Identity2

class VoucherFetcher @Inject constructor(
    private val voucherRepository: IdentityFetcher
) {
    suspend fun getVoucher(identity: Identity2): Result<MoviesVoucher> {
        return voucherRepository.fetchOne(identity)
    }
}
