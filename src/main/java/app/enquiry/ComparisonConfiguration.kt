package app.enquiry

import java.time.Duration

/**
 * What the comparison client is built with; ComparisonConfigMapper copies it field by field into the
 * consumers API's configuration.
 */
data class ComparisonConfiguration(
    val installationId: String,
    val clientId: String,
    val ssoClientId: String,
    val ssoSecret: String,
    val scope: String,
    val environment: ComparisonEnvironment,
    val timeout: Duration,
    val userAgent: String,
)
