/*
 * Wraps a GraphQlException in a data-class Throwable for the Rewards Gateway.
 */
package rewards.gateway

import app.error3.GraphQlException

data class RewardsGatewayException(val graphQlException: GraphQlException): Throwable()
