/*
 * Builds the authorization request URL for web sign-in. It starts from WebSignInEndpoint's address
 * and adds the client id and scope from the session configuration. It also adds the per-request
 * redirect, state, PKCE challenge and consent values, plus fixed response type, mode and
 * appContext parameters.
 */
package app.factory.network

import app.account.SessionConfig as SessionConfiguration
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class SignInUrlBuilder @Inject constructor(
    private val webSignInEndpoint: WebSignInEndpoint,
    private val userSessionConfiguration: SessionConfiguration
) {
    fun buildAuthorizeUrl(
        redirectUri: String,
        codeChallenge: String,
        stateUUID: String,
        consentValue: String
    ): String {
        // toHttpUrl throws IllegalArgumentException if authorizeUrl is not a valid http or https
        // URL. addQueryParameter percent-encodes each value. Because the method is declared as
        // S256, callers must pass a SHA-256-derived challenge.
        return webSignInEndpoint.authorizeUrl.toHttpUrl().newBuilder()
            .addQueryParameter("client_id", userSessionConfiguration.clientId)
            .addQueryParameter("response_type", "code")
            .addQueryParameter("redirect_uri", redirectUri)
            .addQueryParameter("scope", userSessionConfiguration.scope)
            .addQueryParameter("state", stateUUID)
            .addQueryParameter("code_challenge", codeChallenge)
            .addQueryParameter("code_challenge_method", "S256")
            .addQueryParameter("response_mode", "query")
            .addQueryParameter("consent", consentValue)
            .addQueryParameter("appContext", "androidApp")
            .build()
            .toString()
    }
}
