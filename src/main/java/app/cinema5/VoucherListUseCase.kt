/*
 * Fetches the vouchers for an identity by delegating to IdentityFetcher.fetchAll, and returns that
 * call's Result as it is.
 */
package app.cinema5

import app.discovery.MoviesVoucher
import data.identity.IdentityFetcher
import javax.inject.Inject
import app.identity.Identity2

class VoucherListUseCase @Inject constructor(
    private val voucherRepository: IdentityFetcher
) {
    suspend fun fetchVouchers(
        identity: Identity2
    ): Result<List<MoviesVoucher>> {
        return voucherRepository.fetchAll(identity)
    }
}
