/*
 * Loads recommendation enquiries and single comparison details from the recommendation API,
 * switching to the IO dispatcher for each call. searchProducts refreshes the user identity first,
 * then sends the API call through performRequest. performRequest passes that call to the session
 * repository together with a predicate that decides whether reauthentication applies.
 * fetchByIdentity calls the API directly with the default recommendation version.
 */
package app.comparison2

import account.AuthRepository
import account.RemoteConfigProvider
import concurrency.DispatcherProvider
import app.enquiry.ComparisonDetail
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.RecommendationVersion
import app.enquiry.SourceType
import app.errors3.ApiException2
import app.api.ApiError
import app.identity.Identity
import recommendation2.RecommendationApi
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ComparisonRepositoryImpl @Inject constructor(
    private val comparison: RecommendationApi,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionRepository: AuthRepository,
    private val configurationRepository: RemoteConfigProvider,
) : ProductDataSource {
    override suspend fun searchProducts(
        source: SourceType,
        productTypes: List<ProductType>,
        page: Int
    ): Result<List<Enquiry>> =
        withContext(dispatcherProvider.io()) {
            // A failed refresh is returned as it is, and a successful refresh with a null identity
            // becomes an IllegalStateException, so no request is made without an identity.
            val identity = userSessionRepository.refreshIdentity().getOrElse {
                return@withContext Result.failure(it)
            } ?: return@withContext Result.failure(IllegalStateException("Identity should not be null"))
            performRequest {
                comparison.getRecommendations(identity, source, productTypes, page, false, false)
            }
        }

    override suspend fun fetchByIdentity(identity: Identity): Result<ComparisonDetail> =
        withContext(dispatcherProvider.io()) {
            // Unlike searchProducts, this call skips the identity refresh and the reauthentication
            // predicate.
            comparison.getRecommendation(identity, getDefaultSettings())
        }

    // Retries the request when it fails with an authentication error or an HTTP 401.
    private suspend fun <T> performRequest(requestBlock: suspend () -> Result<T>): Result<T> {
        return userSessionRepository.reauthenticateIfNeeded(requestBlock) {
            // A successful result has no exception, so the predicate yields false for it.
            it.exceptionOrNull()?.let { exception ->
                exception is ApiError.AuthError || (exception is ApiException2.HttpException && exception.code == 401)
            } ?: false
        }
    }


    private fun getDefaultSettings() = RecommendationVersion.V1
}
