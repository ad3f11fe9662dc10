package app.prefs

import app.booking.Environment
import app.config.AppConfig

/**
 * Provides the base Url depending on the environment
 */
public class EnvironmentUrlProvider {
    /**
     * Provides the baseUrl for Product overview API
     *
     * @param environment The environment of the device the app is running
     */
    public fun baseUrl(environment: Environment): String = when (environment) {
        // Base URLs end in a slash because Retrofit requires one before it resolves "products/v1".
        Environment.Production ->
            "https://product-overview.example/"

        Environment.Development ->
            "${AppConfig.localBackendUrl}product-overview/"
    }
}
