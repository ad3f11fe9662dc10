package rewards.repository

import app.identity.Identity
import com.talnemex.library.rewards.model.Membership

/**
 * Interface defining the data layer for rewards.
 */
interface RewardsApi {

    /**
     * Fetches the DCG token.
     *
     * @return The Result<String> of the DCG token.
     */
    suspend fun fetchDcgToken(identity: Identity): Result<String>

    /**
     * Has no identity parameter, so it only reads memberships already held and never fetches them.
     */
    suspend fun loadMemberships(): Result<List<Membership>?>

    /**
     * Fetches the QR code.
     *
     * @return The Result<String> of the fetch.
     */
    suspend fun fetchQrCode(identity: Identity, membershipId: String, ratePlanId: String): Result<String>

    /**
     * A success holding null means no memberships were found.
     */
    suspend fun fetchRewardsMemberships(identity: Identity): Result<List<Membership>?>

    suspend fun signOut(): Result<Unit>
}
