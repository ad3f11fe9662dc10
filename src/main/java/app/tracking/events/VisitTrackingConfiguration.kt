/*
 * Immutable value holding the identifiers, scope, sso client id and secret, environment, timeout
 * Duration and user agent used for visit tracking.
 */
package app.tracking.events

import java.time.Duration

data class VisitTrackingConfiguration(
    val installationId: String,
    val clientId: String,
    val scope: String,
    val ssoSecret: String,
    val ssoClientId: String,
    val environment: Environment,
    val timeout: Duration,
    val userAgent: String,
)
