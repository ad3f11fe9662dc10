package rewards.gateway

import app.booking.Environment2

internal class RewardsGatewayUrlProvider {

    /**
     * Used as an expression with no else branch, so a new Environment2 value must be mapped here.
     */
    fun urlFor(environment: Environment2) =
        when (environment) {
            Environment2.Production -> "https://rewards-gateway.example/"
            Environment2.Development -> "https://rewards-gateway-shadow.example/"
        }
}
