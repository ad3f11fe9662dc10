/*
 * Groups client identifiers, SSO credentials, scope, target Environment, timeout and user agent
 * into one immutable value, with an optional nested block of further credentials.
 */
package app.booking

import java.time.Duration

/**
 * zenleVexConfiguration defaults to null and may be omitted; every other field must be given.
 */
data class ConsumersConfiguration(
    val installationId: String,
    val clientId: String,
    val ssoClientId: String,
    val ssoSecret: String,
    val scope: String,
    val environment: Environment,
    val timeout: Duration,
    val userAgent: String,
    val zenleVexConfiguration: ZenleVexConfiguration? = null
) {
    /**
     * Here only customerId and membershipId may be null; every other field is required.
     */
    data class ZenleVexConfiguration(
        val username: String,
        val password: String,
        val appVersion: String,
        val appPlatform: String,
        val zenleVexClient: String,
        val apiVersion: String,
        val customerId: String?,
        val membershipId: String?
    )
}
