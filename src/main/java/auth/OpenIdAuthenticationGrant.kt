/*
 * Holds the values of an OpenID token grant; only the email may be null.
 */
package auth

import java.time.Duration

data class OpenIdAuthenticationGrant(
    val accessToken: String,
    val refreshToken: String,
    val expiration: Duration,
    val tokenType: String,
    val customerId: String,
    val email: String?,
    val idToken: String,
)
