/*
 * Builds the end-session URL from WebSignOutEndpoint, adding the ID token as id_token_hint, the
 * post-logout redirect and a fixed appContext of androidApp.
 */
package app.factory.network

import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class SignOutUrlBuilder @Inject constructor(
    private val webSignOutEndpoint: WebSignOutEndpoint
) {
    fun buildEndSessionUrl(
        redirectUri: String,
        idToken: String
    ): String {
        // toHttpUrl throws on a malformed endpoint string, and the builder percent-encodes each
        // parameter value.
        return webSignOutEndpoint.endSessionUrl.toHttpUrl().newBuilder()
            .addQueryParameter("id_token_hint", idToken)
            .addQueryParameter("post_logout_redirect_uri", redirectUri)
            .addQueryParameter("appContext", "androidApp")
            .build()
            .toString()
    }
}
