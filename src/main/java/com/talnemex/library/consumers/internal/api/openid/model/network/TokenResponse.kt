package com.talnemex.library.consumers.internal.api.openid.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response returned from the token endpoint.
 */
@JsonClass(generateAdapter = true)
public data class TokenResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "expires_in")
    val expiresIn: Long,
    @Json(name = "id_token")
    val idToken: String,
)
