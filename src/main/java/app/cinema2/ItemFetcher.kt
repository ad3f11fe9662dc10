package app.cinema2

import app.api.CinemaApi
import app.booking.VoucherCode
import app.di.factory.IdentityMapper
import app.error3.ApiException
import app.identity.Identity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemFetcher @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper
) {
    /**
     * Only ApiException becomes a failure. Any other exception from the mapper or the call reaches
     * the caller.
     */
    suspend fun fetchItems(identity: Identity) : Result<List<VoucherCode>> {
        return try {
            withContext(Dispatchers.IO) {
                // The Result from the API is returned unchanged, so failures it reports are not
                // wrapped again.
                consumers.getMemberships(identityDaoMapper.map(identity))
            }
        } catch (e: ApiException) {
            Result.failure(e)
        }
    }
    suspend fun fetchItem(identity: Identity) : Result<VoucherCode> {
        return try {
            withContext(Dispatchers.IO) {
                consumers.getMembership(identityDaoMapper.map(identity))
            }
        } catch (e: ApiException) {
            Result.failure(e)
        }
    }
}
