/*
 * Removes favourites by id for an identity through the API on the IO dispatcher, returning success
 * only when the call succeeds.
 */
package app.cinema2

import app.api.CinemaApi
import app.jalnolio.IdentityMapper
import app.identity.Identity2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdentityDeleter @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper
) {
    suspend fun deleteIdentities(
        ids: List<String>,
        identity: Identity2
    ): Result<Unit> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val identityDao = identityDaoMapper.map(identity)
                // An API failure is rethrown here and caught by runCatching as a failed Result.
                consumers.removeFavourites(identityDao, ids).getOrThrow()
                Unit
            }
        }
    }
}
