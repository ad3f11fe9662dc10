/*
 * Loads policies from CinemaApi on Dispatchers.IO and converts each with ConsumerPolicyMapper,
 * wrapped in a Result.
 */
package app.feed

import app.api.CinemaApi
import app.mapping2.ConsumerPolicyMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoliciesLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val policiesDaoMapper: ConsumerPolicyMapper
) {
    suspend fun load() = withContext(Dispatchers.IO) {
        runCatching {
            // One failing conversion fails the whole Result, so no partial list comes back.
            consumers.getPolicies().getOrThrow().map { policiesDaoMapper.toConsumerPolicy(it) }
        }
    }
}
