/*
 * Calls RecommendationApi on the default dispatcher, checks the status and maps the body. Any
 * failure is wrapped in a Result.
 */
package app.recommendations

import app.concurrency.DispatcherProvider
import app.recommendation.RecommendationResponseMapper
import com.talnemex.library.consumers.internal.common.CommonHttpException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RecommendationRepositoryImpl @Inject constructor(
    private val service: RecommendationApi,
    private val recommendationMapper: RecommendationResponseMapper,
    private val coroutineDispatcherProvider: DispatcherProvider
) : RecommendationRepository {
    /**
     * runCatching turns a non-2xx status, a null body or a mapping exception into Result.failure
     * instead of letting it propagate to the caller.
     */
    override suspend fun fetchRecommendations(accountId: String) = runCatching {
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            val response = service.getRecommendations(accountId)

            // For example, a 404 reply becomes a RequestFailureException carrying 404, and the
            // body is not read.
            if (!response.isSuccessful) {
                throw CommonHttpException.RequestFailureException(response.code())
            }

            val body = requireNotNull(response.body()) { "Body cannot be null if the response was successful." }
            recommendationMapper.map(body)
        }
    }
}
