package policies

import app.booking.PolicyDao

/**
 * Fetches the published policies (terms, privacy, rewards terms); failures come back inside the
 * Result.
 */
interface PoliciesRepository {
    suspend fun fetchPolicies(): Result<List<PolicyDao>>
}
