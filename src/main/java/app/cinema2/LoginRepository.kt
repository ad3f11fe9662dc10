/*
 * Signs in by passing the mapped identity, username and password to the API's subscription call.
 * That call's Result<String> is returned unchanged on Dispatchers.Default.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factory.IdentityMapper
import app.identity.Identity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper
) {
    suspend fun login(identity: Identity, username: String, password: String): Result<String> {
        // The API already answers with a Result; only failures thrown around it are wrapped here.
        return try {
            withContext(Dispatchers.Default) {
                consumers.createSubscription(
                    identityDaoMapper.map(identity),
                    username,
                    password
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable also catches CancellationException, so a cancelled login returns
            // a failure instead of propagating the cancellation.
            Result.failure(e)
        }
    }
}
