/*
 * Fetches items through ItemFetcher and converts them to vouchers with VoucherMapper, returning
 * any failure as a Result.
 */
package data.identity

import app.identity.Identity2
import app.cinema2.ItemFetcher
import app.discovery.MoviesVoucher
import app.voucher2.VoucherMapper
import javax.inject.Inject

internal class ItemRepository @Inject constructor(
    private val fetcher: ItemFetcher,
    private val mapper: VoucherMapper,
) : IdentityFetcher {

    override suspend fun fetchAll(identity: Identity2?): Result<List<MoviesVoucher>> {
        // A null identity throws at the !! inside runCatching, so it comes back as a failed
        // Result; a fetcher failure rethrown by getOrThrow ends up the same way.
        return runCatching {
            fetcher
                .fetchItems(identity!!)
                .getOrThrow()
                .map(mapper::toVoucher)
        }
    }

    override suspend fun fetchOne(identity: Identity2?): Result<MoviesVoucher> {
        return runCatching {
            mapper.toVoucher(
                fetcher
                    .fetchItem(identity!!)
                    .getOrThrow()
            )
        }
    }
}
