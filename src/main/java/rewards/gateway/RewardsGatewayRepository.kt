/*
 * Runs GraphQL queries against the Rewards Gateway for the signed-in user and turns the answers
 * into memberships, a QR code string or a customer token. Each public method builds a query
 * wrapped in a me block and sends it through executeQuery on the default dispatcher. runCatching
 * then turns any thrown error, including mapped gateway errors, into a failed Result. Parsing of
 * membership responses is handed to the response mapper.
 */
package rewards.gateway

import app.booking.RewardMembership
import app.concurrency.DispatcherProvider
import com.talnemex.library.consumers.internal.api.rewardsgateway.model.GraphQlRequestBody
import com.talnemex.library.consumers.internal.api.rewardsgateway.model.RewardsGatewayGraphQlResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class RewardsGatewayRepository @Inject constructor(
        private val rewardsGatewayService: RewardsGatewayService,
        private val rewardsGatewayErrorMapper: RewardsGatewayErrorMapper,
        private val rewardsGatewayResponseMapper: RewardsGatewayResponseMapper,
        private val coroutineDispatcherProvider: DispatcherProvider
) : RewardsRepository2 {

    private companion object {

        /**
         * Selection set that wrapInMeQuery places inside the me block; trimIndent strips the
         * common leading indentation.
         */
        private val MEMBERSHIPS_QUERY = """
            meerkatVelleNix 
                { id  status  expiresAt  createdAt  activationReason }     
            meerkatMealsMembership 
                { id  status  expiresAt  createdAt  activationReason  providerMembership { cardNumber } }  
        """.trimIndent()

    }

    /**
     * A response counts as a success only when HTTP is 2xx and the body has no GraphQL errors.
     * Anything else is thrown as the mapper's Throwable, so callers must catch it.
     */
    private suspend fun executeQuery(
            tokenType: String,
            accessToken: String,
            visitId: String,
            query: String
    ): RewardsGatewayGraphQlResponse = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Builds the Authorization header value, e.g. token type Bearer and token abc give "Bearer
        // abc".
        val authHeader = "$tokenType $accessToken"

        rewardsGatewayService.postQuery(
                authHeader,
                visitId,
                GraphQlRequestBody(query)
        ).let { response ->
            return@let if (response.isSuccessful && response.body()?.errors.isNullOrEmpty()) {
                // A 2xx response with a missing body fails here with IllegalArgumentException.
                requireNotNull(response.body()) { "Body cannot be null if the GraphQL request was successful" }
            } else {
                when (val httpCode = response.code()) {
                    else -> throw rewardsGatewayErrorMapper.mapError(httpCode, response.body()?.errors)
                }
            }
        }
    }

    private fun wrapInMeQuery(subQuery: String): String {
        return """
            {
                me {
                    $subQuery
                }
            }
        """.trimIndent()
    }

    // Escapes a value for use inside a quoted GraphQL string literal
    private fun escapeGraphQlString(value: String): String =
            value.replace("\\", "\\\\").replace("\"", "\\\"")

    override suspend fun fetchMemberships(
            tokenType: String,
            accessToken: String,
            visitId: String,
    ): Result<List<RewardMembership>> = runCatching {
        val query = wrapInMeQuery(MEMBERSHIPS_QUERY)

        val response = executeQuery(tokenType, accessToken, visitId, query)
        rewardsGatewayResponseMapper.mapMemberships(response)
    }

    override suspend fun fetchQrCode(
            tokenType: String,
            accessToken: String,
            visitId: String,
            membershipId: String,
            ratePlanId: String
    ): Result<String> = runCatching {
        // Both arguments are escaped before they go into quoted literals, e.g. membershipId a"b is
        // sent as a\"b, which keeps the query well formed.
        val query = wrapInMeQuery(
                "meals { QRCode(membershipId: \"${escapeGraphQlString(membershipId)}\", ratePlanId: \"${escapeGraphQlString(ratePlanId)}\") }"
        )

        val response = executeQuery(tokenType, accessToken, visitId, query)
        // A missing QR code fails the Result rather than returning null.
        requireNotNull(response.data?.me?.meals?.qRCode) { "QR code was unexpectedly null" }
    }

    override suspend fun fetchDcgCustomerToken(
            tokenType: String,
            accessToken: String,
            visitId: String,
    ): Result<String?> = runCatching {
        val query = wrapInMeQuery(
                "meerkatMealsMembership { dcgCustomerToken }"
        )

        val response = executeQuery(tokenType, accessToken, visitId, query)
        // Unlike fetchQrCode, a token missing at any level succeeds with null.
        response.data?.me?.mealsMembership?.dcgCustomerToken
    }
}
