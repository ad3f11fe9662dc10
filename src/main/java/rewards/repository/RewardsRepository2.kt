/*
 * Implements RewardsApi by passing token and QR requests to injected fetchers and keeping
 * memberships and a visit id in RewardsSessionStore. fetchRewardsMemberships checks the store
 * before the remote fetcher and saves non-null fetched lists, so later loadMemberships calls can
 * read them. signOut reads the visit id before clearVisitId and writes it back afterward.
 */
package rewards.repository

import app.cinema2.IdentityNameFetcher
import app.cinema2.LoginRepository
import app.cinema2.MembershipRepository
import app.di.network.RewardsSessionStore
import app.identity.Identity
import com.talnemex.library.rewards.model.Membership
import javax.inject.Inject
import logging.Logger

/**
 * The concrete implementation for fetching rewards data.
 */
class RewardsRepository2 @Inject constructor(
    private val dcgTokenFetcher: IdentityNameFetcher,
    private val membershipsFetcher: MembershipRepository,
    private val qrCodeFetcher: LoginRepository,
    private val secureStorage: RewardsSessionStore
) : RewardsApi {

    override suspend fun fetchDcgToken(identity: Identity): Result<String> {
        return dcgTokenFetcher.fetchName(identity)
    }


    override suspend fun loadMemberships(): Result<List<Membership>?> {
        // Any exception thrown by the store becomes a failed Result instead of propagating.
        return runCatching {
            secureStorage.getMemberships()
        }
    }

    override suspend fun fetchQrCode(
        identity: Identity,
        membershipId: String,
        ratePlanId: String
    ): Result<String> {
        return qrCodeFetcher.login(
            identity,
            membershipId,
            ratePlanId
        )
    }

    // Stored memberships win; otherwise they are fetched and stored when present.
    override suspend fun fetchRewardsMemberships(identity: Identity): Result<List<Membership>?> {
        return runCatching {
            val cachedMemberships = secureStorage.getMemberships()
            if (cachedMemberships != null) {
                // This return leaves fetchRewardsMemberships itself from inside the inline
                // runCatching lambda, so a stored list skips the fetcher.
                return Result.success(cachedMemberships)
            }
            // getOrThrow rethrows a fetcher failure, which runCatching turns back into a failed
            // Result; a null list yields success(null) and is not saved.
            val freshMemberships = membershipsFetcher.fetchMemberships(identity).getOrThrow()
            if (freshMemberships != null) {
                secureStorage.saveMemberships(freshMemberships)
            }
            freshMemberships
        }
    }

    override suspend fun signOut(): Result<Unit> {
        return runCatching {
            // The visit id is read before clearing; reading it afterward could lose it.
            val visitId = secureStorage.getVisitId()
            secureStorage.clearVisitId()
            Logger.log("secure storage cleared except visitId")
            // A null visit id means nothing is saved back.
            visitId?.let {
               secureStorage.saveVisitId(it)
                Logger.log("visitId: $it ")
            }

        }
    }

}
