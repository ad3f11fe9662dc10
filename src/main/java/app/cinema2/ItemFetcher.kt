/*
 * Loads one or all voucher codes for an identity from the API on the IO dispatcher. Both methods
 * map the identity first and return the API's own Result unchanged.
 */
package app.cinema2

import app.api.CinemaApi
import app.booking.VoucherCode
import app.jalnolio.IdentityMapper
import app.error3.ApiException2
import app.identity.Identity2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemFetcher @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper
) {
    suspend fun fetchItems(identity: Identity2) : Result<List<VoucherCode>> {
        return try {
            withContext(Dispatchers.IO) {
                consumers.getMemberships(identityDaoMapper.map(identity))
            }
        } catch (e: ApiException2) {
            Result.failure(e)
        }
    }
    suspend fun fetchItem(identity: Identity2) : Result<VoucherCode> {
        return try {
            withContext(Dispatchers.IO) {
                // Same error handling as fetchItems: only ApiException2 is caught.
                consumers.getMembership(identityDaoMapper.map(identity))
            }
        } catch (e: ApiException2) {
            Result.failure(e)
        }
    }
}
