package rewards.gateway

import app.booking.Environment

class RewardsGatewayUrlProvider {

    /**
     * Used as an expression with no else branch, so a new Environment value must be mapped here.
     */
    fun urlFor(environment: Environment) =
        when (environment) {
            Environment.Production -> "https://rewards-gateway.example/"
            Environment.Development -> "https://rewards-gateway-shadow.example/"
        }
}
