/*
 * Form-encoded POST to connect/token that yields the access token. The code_challenge and
 * code_challenge_method fields are the OAuth 2.0 PKCE parameters, and the correlation id travels
 * as a form field rather than a header. @Tag attaches RequestMetadata to the OkHttp request for
 * interceptors to read, and it is not sent as a field.
 */
package com.talmetec.core.domain.network.proxy

import io.reactivex.Single

import app.core.data.network.model.auth.RequestMetadata

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Tag

interface SSOProxy {

    @FormUrlEncoded
    @POST("connect/token")
    fun issueToken(@Tag metadata: RequestMetadata,
                   @Field("client_id") clientId: String,
                   @Field("client_secret") clientSecret: String,
                   @Field("grant_type") grantType: String,
                   @Field("scope") scope: String,
                   @Field("redirect_uri") redirectUri: String,
                   @Field("code_challenge") codeChallenge: String,
                   @Field("code_challenge_method") codeChallengeMethod: String,
                   @Field("account_id") accountId: String,
                   @Field("ctm-correlation-id") ctmCorrelationId: String): Single<SSOTokenResponse>

    data class SSOTokenResponse(val accessToken: String)
}
