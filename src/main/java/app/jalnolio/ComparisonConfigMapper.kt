/*
 * Converts an enquiry-side comparison configuration into the booking-side consumers configuration.
 * Every field is copied unchanged except the environment, which is translated through a private
 * when expression.
 */
package app.jalnolio

import app.booking.ConsumersConfiguration
import app.booking.Environment
import app.enquiry.ComparisonConfiguration
import app.enquiry.ComparisonEnvironment
import javax.inject.Inject

class ComparisonConfigMapper @Inject constructor() {
    /**
     * This when has no else branch, so it must cover every ComparisonEnvironment value, and a new
     * value will not compile until it is mapped here.
     */
    private fun mapEnvironment(comparisonEnvironment: ComparisonEnvironment): Environment {
        return when (comparisonEnvironment) {
            ComparisonEnvironment.Development -> Environment.Development
            ComparisonEnvironment.Production -> Environment.Production
        }
    }

    /**
     * This is a field-by-field copy with no validation, so empty or odd values pass through as
     * given.
     */
    fun map(comparisonConfiguration: ComparisonConfiguration): ConsumersConfiguration {
        return ConsumersConfiguration(
            installationId = comparisonConfiguration.installationId,
            clientId = comparisonConfiguration.clientId,
            ssoClientId = comparisonConfiguration.ssoClientId,
            ssoSecret = comparisonConfiguration.ssoSecret,
            scope = comparisonConfiguration.scope,
            environment = mapEnvironment(comparisonConfiguration.environment),
            timeout = comparisonConfiguration.timeout,
            userAgent = comparisonConfiguration.userAgent,
        )
    }
}
