/*
 * Returns the favourites service base URL for the given environment. Production uses a fixed host,
 * and development adds favourites/ to the configured local backend URL.
 */
package app.source.filter

import app.booking.Environment
import app.config.AppConfig

/***
 * Url provider for Favourites microservice
 */
class FavouritesUrlProvider {
    fun getBaseUrl(environment: Environment): String {
        return when (environment) {
            Environment.Production -> {
                "https://product-favourites.shop.example/"
            }
            Environment.Development -> {
                "${AppConfig.localBackendUrl}favourites/"
            }
        }
    }
}
