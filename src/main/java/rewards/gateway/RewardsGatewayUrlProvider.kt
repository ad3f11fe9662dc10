package rewards.gateway

import app.booking.Environment
import app.config.AppConfig

class RewardsGatewayUrlProvider {

    /**
     * Used as an expression with no else branch, so a new Environment value must be mapped here.
     */
    fun urlFor(environment: Environment) =
        when (environment) {
            Environment.Production -> "https://rewards-gateway.example/"
            Environment.Development -> AppConfig.localBackendUrl
        }
}
