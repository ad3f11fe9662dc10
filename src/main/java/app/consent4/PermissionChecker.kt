/*
 * Decides whether an integration may run by combining user consent for a given type with a remote
 * toggle flag.
 */
package app.consent4

import consent.api.ConsentManager2
import consent.api.ConsentType
import javax.inject.Inject
import account.RemoteConfigProvider

class PermissionChecker @Inject constructor(
    private val trackingConsentManager: ConsentManager2,
    private val configurationRepository: RemoteConfigProvider,
) {
    fun isIntegrationEnabled(integrationId: String): Boolean {
        return configurationRepository.getToggleFlag(integrationId).isEnabled
    }

    fun isIntegrationPermitted(integrationId: String, consentType: ConsentType): Boolean {
        // Consent is checked first and short-circuits, so the remote toggle is read only when that
        // consent type is granted.
        return trackingConsentManager.hasConsent(consentType) && isIntegrationEnabled(integrationId)
    }
}
