/*
 * Turns a token endpoint response into an OpenIdAuthenticationGrant, copying the token fields and
 * adding the customer id and email read from the access token's own payload. mapTokenResponse only
 * forwards the response fields to createGrant. createGrant decodes the JWT payload with the
 * injected JwtDecoder, parses it as JSON with the shared Moshi instance into
 * AccessTokenJwtPayload, and turns the expiry seconds into a Duration.
 */
package com.talnemex.library.consumers.internal.api.openid.model.mapper

import auth.OpenIdAuthenticationGrant
import com.talnemex.library.consumers.internal.api.openid.model.network.TokenResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import jwt.JwtDecoder
import app.http2.MoshiHolder
import java.io.IOException
import java.time.Duration
import javax.inject.Inject

/**
 * Mapper to convert raw [TokenResponse] into a [OpenIdAuthenticationGrant].
 */
public class OpenIdAuthenticationGrantMapper @Inject public constructor(
    private val jwtDecoder: JwtDecoder,
) {

    /**
     * Throws rather than return a grant without a customer id; the refresh token, id token and
     * token type pass through unchanged.
     */
    private fun createGrant(
        accessToken: String,
        refreshToken: String,
        expiresIn: Long,
        tokenType: String,
        idToken: String,
    ): OpenIdAuthenticationGrant {
        // The payload is the second part of the access token JWT.
        val accessTokenPayload = jwtDecoder.splitToken(accessToken)[1]
            ?.let { jwtDecoder.decode(it) }

        @Suppress("SwallowedException")
        val jwtPayload = try {
            // A null payload part skips parsing and leaves jwtPayload null, which then fails the
            // customerId check below with IllegalArgumentException.
            accessTokenPayload?.let {
                MoshiHolder.moshi.adapter(AccessTokenJwtPayload::class.java).fromJson(it)
            }
        } catch (ex: JsonDataException) {
            // Malformed or wrongly typed JSON, including a missing or null sub, becomes a
            // JwtDecodeException that keeps the original exception as its cause.
            throw JwtDecoder.JwtDecodeException(e = ex)
        } catch (ex: IOException) {
            throw JwtDecoder.JwtDecodeException(e = ex)
        }

        val email = jwtPayload?.email
        val customerId = requireNotNull(
            jwtPayload?.customerId,
        ) { "sub/customerId in JWT should not be null" }
        // expires_in is read as seconds, e.g. 3600 becomes a one-hour Duration.
        val expiry = Duration.ofSeconds(expiresIn)
        return OpenIdAuthenticationGrant(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiration = expiry,
            tokenType = tokenType,
            customerId = customerId,
            email = email,
            idToken = idToken,
        )
    }

    /**
     * Convert [TokenResponse] to an instance of [OpenIdAuthenticationGrant].
     */
    public fun mapTokenResponse(tokenResponse: TokenResponse): OpenIdAuthenticationGrant =
        createGrant(
            accessToken = tokenResponse.accessToken,
            refreshToken = tokenResponse.refreshToken,
            expiresIn = tokenResponse.expiresIn,
            tokenType = tokenResponse.tokenType,
            idToken = tokenResponse.idToken,
        )

    /**
     * sub fills the required customerId, while email may be absent or null.
     */
    @Suppress("ConstructorParameterNaming")
    @JsonClass(generateAdapter = true)
    public data class AccessTokenJwtPayload(
        @Json(name = "sub") val customerId: String,
        @Json(name = "email") val email: String?,
    )
}
