/*
 * Produces an OkHttp URL builder for geocoding requests, starting from AppConfig.geocodeUrl after
 * UrlResolver.resolveFrom maps it.
 */
package app.injection3

import app.config.AppConfig
import app.url.UrlResolver
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class GeocoderUrlFactory @Inject constructor(
    private val baseUrlMapper: UrlResolver
) {
    fun newUrlBuilder(): HttpUrl.Builder {
        // Each call returns a new builder, and toHttpUrl throws if the resolved string is not a
        // valid http or https URL.
        return baseUrlMapper
            .resolveFrom(AppConfig.geocodeUrl)
            .toHttpUrl()
            .newBuilder()
    }
}
