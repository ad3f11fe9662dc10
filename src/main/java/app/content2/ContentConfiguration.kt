/*
 * Groups identifiers, credentials, environment, timeout and user agent into one immutable value
 * with generated equality and copy.
 */
package app.content2

import java.time.Duration

data class ContentConfiguration(
    val installationId: String,
    val clientId: String,
    val scope: String,
    val ssoClientId: String,
    val ssoSecret: String,
    val environment: Environment2,
    val timeout: Duration,
    val userAgent: String
)
