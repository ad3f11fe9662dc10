/*
 * Wraps the OpenID Retrofit endpoints in suspend functions that return Kotlin Result values rather
 * than raw HTTP responses. Each method switches to the default dispatcher, builds the request from
 * its arguments and the injected configuration, then checks Response.isSuccessful. On success it
 * returns the body, a mapped grant or Unit. On failure it returns an error from openIdErrorMapper,
 * built only from the HTTP status code. No mutable state is kept, so the methods can be called in
 * any order and at the same time.
 */
package app.openid.auth

import android.util.Log
import app.booking.AccountData
import app.booking.ConsumersConfiguration
import app.concurrency.DispatcherProvider
import app.openid.mapper.CreateAccountRequestMapper
import app.util.DefaultValues
import auth.OpenIdAuthenticationGrant
import com.talnemex.library.consumers.internal.api.openid.model.CheckFlowRequestBody
import com.talnemex.library.consumers.internal.api.openid.model.RegisterRequestBody
import com.talnemex.library.consumers.internal.api.openid.model.ResetPasswordRequestBody
import com.talnemex.library.consumers.internal.api.openid.model.mapper.OpenIdAuthenticationGrantMapper
import com.talnemex.library.consumers.internal.api.openid.model.network.CheckFlowResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Implements OpenIdFlowService by delegation: the Retrofit service does the network work, the two
 * mappers shape bodies and errors, and the dispatcher provider chooses the thread.
 */
class OpenIdAuthRepository @Inject internal constructor(
    private val service: OpenIdRetrofitApi,
    private val configuration: ConsumersConfiguration,
    private val openIdAuthenticationGrantMapper: OpenIdAuthenticationGrantMapper,
    private val openIdErrorMapper: OpenIdErrorMapper,
    private val createAccountRequestBodyMapper: CreateAccountRequestMapper,
    private val coroutineDispatcherProvider: DispatcherProvider,
) : OpenIdFlowService {

    /**
     * Sends the refresh_token grant with the client id and scope from configuration, then maps a
     * successful token body into an OpenIdAuthenticationGrant.
     */
    override suspend fun refreshAuthentication(
        refreshToken: String
    ): Result<OpenIdAuthenticationGrant> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        service.requestTokenByRefresh(
            clientId = configuration.clientId,
            grantType = REFRESH_TOKEN_GRANT_TYPE,
            scope = configuration.scope,
            refreshToken = refreshToken
        ).run {
            if (this.isSuccessful) {
                // If a successful response has no body, requireNotNull throws
                // IllegalArgumentException, which leaves the suspend function as an exception
                // rather than as Result.failure.
                val tokenResponse = requireNotNull(this.body()) {
                    "Body cannot be null if the response was successful."
                }
                Result.success(openIdAuthenticationGrantMapper.mapTokenResponse(tokenResponse))
            } else {
                // Only the status code reaches the error mapper, so a 401 and a 500 differ only by
                // the code passed in GenericErrorType, and the error body is never read.
                Result.failure(
                    openIdErrorMapper.toThrowable(OpenIdErrorMapper.OpenIdErrorType.GenericErrorType(code()))
                )
            }
        }
    }

    override suspend fun resetPassword(
        email: String,
        token: String,
        password: String,
        consentData: String,
    ): Result<Unit> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // The single password argument fills both setPassword and confirmPassword, so the
        // confirmation the server receives always matches.
        service.postResetPassword(
            resetPasswordRequestBody = ResetPasswordRequestBody(
                emailAddress = email,
                token = token,
                setPassword = password,
                confirmPassword = password
            ),
            consentData = consentData
        ).run {
            if (this.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(
                    openIdErrorMapper.toThrowable(OpenIdErrorMapper.OpenIdErrorType.GenericErrorType(code()))
                )
            }
        }
    }

    override suspend fun createAccount(
        accountData: AccountData,
        consentData: String
    ): Result<Unit> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Mapping AccountData into the request body happens inside withContext, so it also runs on
        // the default dispatcher.
        val body = createAccountRequestBodyMapper.map(accountData)
        service.postCreateAccount(createAccountRequestBody = body, consentData = consentData).run {
            if (this.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(
                    openIdErrorMapper.toThrowable(OpenIdErrorMapper.OpenIdErrorType.GenericErrorType(code()))
                )
            }
        }
    }

    override suspend fun getAuthorisationCode(
        url: String,
        codeChallenge: String,
        accountId: String,
        accessToken: String,
        tokenType: String,
        consentData: String
    ): Result<String> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Builds the Authorization header as the token type, one space and the token, so "Bearer"
        // and "abc" give "Bearer abc".
        val basicAuth = "$tokenType $accessToken"
        // Each request carries a new correlation id from DefaultValues.
        service.requestSsoToken(
            authorization = basicAuth,
            clientId = configuration.ssoClientId,
            clientSecret = configuration.ssoSecret,
            grantType = MOBILE_SSO_ACR_VALUE,
            scope = MOBILE_SSO_SCOPE,
            redirectUri = url,
            codeChallengeMethod = MOBILE_SSO_S256_METHOD,
            codeChallenge = codeChallenge,
            accountId = accountId,
            ctmCorrelationId = DefaultValues.defaultId(),
            consentData = consentData
        ).run {
            if (this.isSuccessful) {
                val ssoTokenResponse = requireNotNull(this.body()) {
                    "Body cannot be null if the response was successful."
                }
                // Only the accessToken field of the SSO response is returned as the String result,
                // and the rest of the response is dropped.
                Result.success(ssoTokenResponse.accessToken)
            } else {
                Result.failure(
                    openIdErrorMapper.toThrowable(OpenIdErrorMapper.OpenIdErrorType.GenericErrorType(code()))
                )
            }
        }
    }

    override suspend fun exchangeCodeForTokens(
        authCode: String,
        codeVerifier: String,
        redirectUri: String
    ): Result<OpenIdAuthenticationGrant> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Trades the authorization code and its PKCE code verifier for tokens, so the redirectUri
        // must match the one used when the code was issued.
        service.requestTokenByCode(
            clientId = configuration.clientId,
            grantType = AUTHORIZATION_CODE_GRANT_TYPE,
            authCode = authCode,
            redirectUri = redirectUri,
            codeVerifier = codeVerifier
        ).run {
            if (this.isSuccessful) {
                val tokenResponse = requireNotNull(this.body()) {
                    "Body cannot be null if the response was successful."
                }
                Result.success(openIdAuthenticationGrantMapper.mapTokenResponse(tokenResponse))
            } else {
                // Logs the Response's toString at debug level, which is the only logging done in
                // this class.
                Log.d(CONSUMER_API_TAG, "An exception occurred when trying to sign in: $this")
                Result.failure(
                    openIdErrorMapper.toThrowable(OpenIdErrorMapper.OpenIdErrorType.GenericErrorType(this.code()))
                )
            }
        }
    }

    override suspend fun register(
        email: String,
        clientId: String,
        consentData: String
    ): Result<Unit> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Takes clientId from the caller rather than from configuration, unlike the token
        // requests.
        service.postRegister(
            registerRequestBody = RegisterRequestBody(
                emailAddress = email,
                clientId = clientId
            ),
            consentData = consentData
        ).run {
            if (this.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(
                    openIdErrorMapper.toThrowable(OpenIdErrorMapper.OpenIdErrorType.GenericErrorType(code()))
                )
            }
        }
    }

    override suspend fun checkFlow(
        email: String,
        token: String,
        consentData: String
    ): Result<CheckFlowResponse> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        service.postConfirmFlow(
            checkFlowRequestBody = CheckFlowRequestBody(
                emailAddress = email,
                token = token
            ),
            consentData = consentData
        ).run {
            if (this.isSuccessful) {
                // Unlike the other body-reading methods, a null body here becomes Result.failure
                // wrapping a NullPointerException instead of being thrown.
                this.body()?.let { Result.success(it) }
                    ?: Result.failure(NullPointerException("Body cannot be null if the response was successful."))
            } else {
                Result.failure(
                    openIdErrorMapper.toThrowable(OpenIdErrorMapper.OpenIdErrorType.GenericErrorType(code()))
                )
            }
        }
    }

    /**
     * Fixed protocol strings are shared by the requests above, and none of them changes at
     * runtime.
     */
    private companion object {
        const val CONSUMER_API_TAG = "Consumer API request"
        const val MOBILE_SSO_ACR_VALUE = "mobile_sso"
        /**
         * "S256" tells the server that the code challenge was derived from the verifier with
         * SHA-256, as PKCE specifies.
         */
        const val MOBILE_SSO_S256_METHOD = "S256"
        const val MOBILE_SSO_SCOPE = "mobile-sso:me:read"
        /**
         * Standard OAuth 2.0 grant_type values: the first is used by exchangeCodeForTokens, the
         * second by refreshAuthentication.
         */
        const val AUTHORIZATION_CODE_GRANT_TYPE = "authorization_code"
        const val REFRESH_TOKEN_GRANT_TYPE = "refresh_token"
    }
}
