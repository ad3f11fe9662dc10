/*
 * Fetches the stored cards for an identity and maps them into Membership models, returning a
 * Result. A failed API Result, a mapper exception, or an error while switching context all become
 * a failure.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factory.IdentityMapper
import app.identity.Identity
import di.account.MembershipMapper
import com.talnemex.library.rewards.model.Membership
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MembershipRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper,
    private val membershipMapper: MembershipMapper
) {
    suspend fun fetchMemberships(identity: Identity): Result<List<Membership>> {
        // Here runCatching wraps withContext, the reverse of the detail repository, so the
        // dispatcher switch is inside the catch.
        return runCatching {
            withContext(Dispatchers.Default) {
                // The whole card list is passed to the mapper in one call, not item by item.
                membershipMapper.map(
                    consumers.getStoredCards(
                        identityDaoMapper.map(identity)
                    ).getOrThrow()
                )
            }
        }
    }
}
