package app.openid.auth

import app.config.AppConfig
import app.booking.Environment

class OpenIdBaseUrls {

    /**
     * Get base url for OpenID specific [environment].
     *
     * @param environment [Environment] type.
     * @return string URL.
     */
    fun getBaseUrl(environment: Environment): String = when (environment) {
        // Both URLs end in a slash, which Retrofit requires for relative paths such as "register".
        Environment.Production -> "https://idp.example/"
        Environment.Development -> "${AppConfig.localBackendUrl}openid/"
    }

    companion object
}
