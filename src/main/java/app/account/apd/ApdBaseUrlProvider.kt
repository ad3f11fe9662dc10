/*
 * Chooses the account-details proxy base URL by environment: the configured local backend in
 * Development, a fixed gateway in Production.
 */
package app.account.apd

import app.config.AppConfig
import app.booking.Environment

class ApdBaseUrlProvider {
    fun baseUrlFor(environment: Environment): String {
        return when (environment) {
            Environment.Development -> "${AppConfig.localBackendUrl}apd-proxy/"
            Environment.Production -> "https://customer-account-gateway.example/apd-proxy/"
        }
    }
}
