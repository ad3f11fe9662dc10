/*
 * Holds one user's tokens, identifiers and whether the access token came from MFA.
 */
package app.gson

data class AuthenticationInformation(val username: String, val accessToken: String, val refreshToken: String, val customerId: String, val emailAddress: String, val isMfaAccessToken: Boolean)
