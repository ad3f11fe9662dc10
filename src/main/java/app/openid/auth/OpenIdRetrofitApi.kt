/*
 * Describes the OpenID service's HTTP calls as a Retrofit interface, with paths relative to the
 * base URL it is built with. The four account calls post a request body and pass consent data as a
 * query parameter. The three token calls post form fields to the same connect/token path. Every
 * method returns a Retrofit Response, so an error status arrives as a value with a code rather
 * than as a thrown exception.
 */
package app.openid.auth

import com.talnemex.library.consumers.internal.api.openid.model.CheckFlowRequestBody
import com.talnemex.library.consumers.internal.api.openid.model.CreateAccountRequestBody
import com.talnemex.library.consumers.internal.api.openid.model.RegisterRequestBody
import com.talnemex.library.consumers.internal.api.openid.model.ResetPasswordRequestBody
import com.talnemex.library.consumers.internal.api.openid.model.network.CheckFlowResponse
import com.talnemex.library.consumers.internal.api.openid.model.network.SsoTokenResponse
import com.talnemex.library.consumers.internal.api.openid.model.network.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface OpenIdRetrofitApi {

    /**
     * encoded = true makes Retrofit put consentData into the query exactly as given, without
     * percent-encoding it, so the value must already be URL-safe; the same holds for every consent
     * parameter below.
     */
    @POST("register")
    suspend fun postRegister(
        @Body registerRequestBody: RegisterRequestBody,
        @Query("consent", encoded = true) consentData: String
    ): Response<Unit>

    @POST("confirm-flow")
    suspend fun postConfirmFlow(
        @Body checkFlowRequestBody: CheckFlowRequestBody,
        @Query("consent", encoded = true) consentData: String
    ): Response<CheckFlowResponse>

    @POST("create-account")
    suspend fun postCreateAccount(
        @Body createAccountRequestBody: CreateAccountRequestBody,
        @Query("consent", encoded = true) consentData: String
    ): Response<Unit>

    @POST("reset-password")
    suspend fun postResetPassword(
        @Body resetPasswordRequestBody: ResetPasswordRequestBody,
        @Query("consent", encoded = true) consentData: String
    ): Response<Unit>

    /**
     * Posts form-encoded fields; the refresh, code and SSO requests share this path and differ
     * only in the fields they send.
     */
    @FormUrlEncoded
    @POST("connect/token")
    suspend fun requestTokenByRefresh(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("refresh_token") refreshToken: String
    ): Response<TokenResponse>

    @FormUrlEncoded
    @POST("connect/token")
    suspend fun requestTokenByCode(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("code") authCode: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("redirect_uri") redirectUri: String
    ): Response<TokenResponse>

    /**
     * Unlike the other token requests, this one also sends an Authorization header and a consent
     * query parameter alongside its form fields, and it returns an SsoTokenResponse instead of a
     * TokenResponse.
     */
    @FormUrlEncoded
    @POST("connect/token")
    suspend fun requestSsoToken(
        @Header("Authorization") authorization: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_challenge") codeChallenge: String,
        @Field("code_challenge_method") codeChallengeMethod: String,
        @Field("account_id") accountId: String,
        @Field("ctm-correlation-id") ctmCorrelationId: String,
        @Query("consent", encoded = true) consentData: String
    ): Response<SsoTokenResponse>
}
