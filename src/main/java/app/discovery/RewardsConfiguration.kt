/*
 * Groups the settings for a rewards client: identifiers, the sign-on client pair, environment,
 * timeout, user agent and nested settings for a second service.
 */
package app.discovery

import java.time.Duration

data class RewardsConfiguration(
    val installationId: String,
    val clientId: String,
    val scope: String,
    val ssoClientId: String,
    val ssoSecret: String,
    val environment: Environment2,
    val timeout: Duration,
    val userAgent: String,
    val zenleVexConfiguration: ZenleVexConfiguration
) {
    /**
     * The user credentials, app version and platform, and client and API versions are required,
     * while customerId and membershipId may be null.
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
