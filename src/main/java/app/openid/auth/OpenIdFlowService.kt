/*
 * Declares the suspend operations of the OpenID account and token flow: registering, checking a
 * flow with an email and token, creating an account, resetting a password, fetching an
 * authorisation code, and exchanging or refreshing tokens. Each returns a Result, so callers read
 * success or failure from the value.
 */
package app.openid.auth

import app.booking.AccountData
import auth.OpenIdAuthenticationGrant
import com.talnemex.library.consumers.internal.api.openid.model.network.CheckFlowResponse

interface OpenIdFlowService {

    suspend fun register(email: String, clientId: String, consentData: String): Result<Unit>

    suspend fun getAuthorisationCode(
        url: String,
        codeChallenge: String,
        accountId: String,
        accessToken: String,
        tokenType: String,
        consentData: String
    ): Result<String>

    suspend fun checkFlow(email: String, token: String, consentData: String): Result<CheckFlowResponse>

    suspend fun createAccount(accountData: AccountData, consentData: String): Result<Unit>

    suspend fun exchangeCodeForTokens(
        authCode: String,
        codeVerifier: String,
        redirectUri: String
    ): Result<OpenIdAuthenticationGrant>

    suspend fun refreshAuthentication(refreshToken: String): Result<OpenIdAuthenticationGrant>

    suspend fun resetPassword(
        email: String,
        token: String,
        password: String,
        consentData: String,
    ): Result<Unit>
}
