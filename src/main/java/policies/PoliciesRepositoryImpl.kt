/*
 * Fetches the policies list from the service on the default dispatcher and maps each item through
 * the policy mapper into a Result. A non-success HTTP status becomes a failure carrying its code.
 * Any thrown error, including a null body on success, is logged and returned as a failure instead
 * of propagating.
 */
package policies

import app.booking.PolicyDao
import app.concurrency.DispatcherProvider
import app.policies.mapping.PolicyMapper
import com.talnemex.library.consumers.internal.common.CommonHttpException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import logging.Logger

class PoliciesRepositoryImpl @Inject constructor(
    private val service: PoliciesService,
    private val policyMapper: PolicyMapper,
    private val coroutineDispatcherProvider: DispatcherProvider
) : PoliciesRepository {

    override suspend fun fetchPolicies(): Result<List<PolicyDao>> {
        return try {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                val response = service.getPolicies()
                if (response.isSuccessful) {
                    Result.success(requireNotNull(response.body()) {
                        "Body cannot be null if the response was successful."
                    }.map(policyMapper::toPolicy))
                } else {
                    // For example, a 404 response yields RequestFailureException(404).
                    Result.failure(CommonHttpException.RequestFailureException(response.code()))
                }
            }
        } catch (throwable: Throwable) {
            Logger.d(throwable, "An exception occurred when trying to get policies: ${throwable.message}")
            Result.failure(throwable)
        }
    }
}
