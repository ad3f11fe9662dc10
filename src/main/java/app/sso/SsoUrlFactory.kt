/*
 * Appends a mobile-sso path and token and code_verifier query parameters to the environment's base
 * URL. toHttpUrl throws if that base is malformed, and the builder percent-encodes the parameter
 * values.
 */
package app.sso

import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class SsoUrlFactory @Inject constructor(private val ssoEndpoint: SsoEndpoint) {
    fun createSsoUrl(slet: String, codeVerifier: String): String {
        return ssoEndpoint
            .getBaseUrl()
            .toHttpUrl()
            .newBuilder()
            .addPathSegment("mobile-sso")
            .addQueryParameter("token", slet)
            .addQueryParameter("code_verifier", codeVerifier)
            .build()
            .toString()
    }
}
