/*
 * Groups the identifiers, client settings, environment, timeout and user agent used to set up one
 * session.
 */
package app.account

import java.time.Duration

class SessionConfig(
    private val sessionId: String,
    val installationId: String,
    val clientId: String,
    val scope: String,
    val ssoClientId: String,
    val ssoSecret: String,
    val environment: Environment,
    val timeout: Duration,
    val userAgent: String
)
