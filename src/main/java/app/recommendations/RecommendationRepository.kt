/*
 * Contract for loading an account's recommendations, with failures reported through Result.
 */
package app.recommendations

import app.booking.Recommendation

interface RecommendationRepository {
    suspend fun fetchRecommendations(accountId: String): Result<Recommendation>
}
