/*
 * Turns a failed Rewards Gateway response into a Throwable for the caller to throw; GraphQL errors
 * in the body decide the type before the HTTP status code is considered.
 */
package rewards.gateway

import app.api.ApiError
import app.error3.ApiException2
import app.error3.GraphQlException
import com.talnemex.library.consumers.internal.api.rewardsgateway.model.GraphQlError
import com.talnemex.library.consumers.internal.common.CommonHttpException
import javax.inject.Inject

internal class RewardsGatewayErrorMapper @Inject constructor() {

    fun mapError(
            httpCode: Int,
            graphQlErrors: List<GraphQlError>?
    ): Throwable {
        return if (!graphQlErrors.isNullOrEmpty()) {
            // Only the first error's statusCode picks the branch, so HTTP 200 with a first error
            // of 503 yields HttpException(503).
            when (graphQlErrors.first().statusCode) {
                401 -> ApiError.AuthError
                in 500..599 -> ApiException2.HttpException(graphQlErrors.first().statusCode)
                else -> {
                    // Any other code keeps every error, each paired with its own status, under the
                    // outer HTTP code.
                    val errors = graphQlErrors.map { GraphQlException.GraphQlError(it.statusCode, it.message) }
                    GraphQlException(httpCode, errors)
                }
            }
        } else {
            // With no body errors the HTTP code alone decides, e.g. 404 maps to
            // RequestFailureException(404).
            when (httpCode) {
                401 -> ApiError.AuthError
                in 500..599 -> ApiException2.HttpException(httpCode)
                else -> CommonHttpException.RequestFailureException(httpCode)
            }
        }
    }
}
