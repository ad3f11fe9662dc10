package policies

import app.booking.Environment
import app.config.AppConfig

/**
 * The policies service's base URL provider, which ServiceModule provides and the policies service
 * factory takes.
 */
class EnvironmentUrlProvider {
    /**
     * Base URLs end in a slash, which Retrofit requires.
     */
    fun getUrl(environment: Environment): String =
        when (environment) {
            Environment.Production -> "https://www.shop.example/customisation/policies/"
            Environment.Development -> "${AppConfig.localBackendUrl}policies/"
        }
}
