/*
 * Immutable record of an authorization outcome; only message may be null.
 */
package app.booking

data class AuthStatus(
    val authType: String,
    val code: Int,
    val message: String?,
    val method: String,
    val requestMethod: String,
    val state: String,
    val version: String
)
