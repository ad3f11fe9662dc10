/*
 * Asks the API for a string tied to an identity on the IO dispatcher and wraps the outcome in a
 * Result.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factory.IdentityMapper
import app.identity.Identity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdentityNameFetcher @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper
) {
    suspend fun fetchName(identity: Identity) : Result<String> {
        return runCatching {
                withContext(Dispatchers.IO) {
                    // A null reply or a failed API Result throws here, and runCatching turns
                    // either into Result.failure.
                    consumers.getRefreshToken(identityDaoMapper.map(identity)).getOrThrow()!!
            }
        }
    }
}
