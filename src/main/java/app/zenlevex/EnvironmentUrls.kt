/*
 * Maps the booking environment to the API base URL: a fixed production host, or the configured
 * local backend URL with a zenlevex/ path appended.
 */
package app.zenlevex

import app.booking.Environment
import app.config.AppConfig

class EnvironmentUrls {

    fun baseUrl(environment: Environment): String {
        return when (environment) {
            Environment.Production -> {
                "https://api-gate-ctm.zenlevex.com"
            }
            Environment.Development -> {
                "${AppConfig.localBackendUrl}zenlevex/"
            }
        }
    }
}
