package app.session3

import app.booking.Environment
import app.config.AppConfig

class EnvironmentUrlProvider {
    /**
     * The when has no else branch, so each new Environment value must get a URL here before this
     * compiles.
     */
    fun getUrl(environment: Environment): String =
        when (environment) {
            Environment.Production -> "https://rewards-issue-redeem.production.example"
            Environment.Development -> "${AppConfig.localBackendUrl}vouchers/"
        }
}
