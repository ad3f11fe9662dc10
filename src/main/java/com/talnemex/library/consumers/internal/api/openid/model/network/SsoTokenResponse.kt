/*
 * Holds only the access token, read from the JSON field access_token by a Moshi-generated adapter.
 */
package com.talnemex.library.consumers.internal.api.openid.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SsoTokenResponse(
    @Json(name = "access_token")
    public val accessToken: String,
)
