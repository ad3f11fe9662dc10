/*
 * Builds a snapshot of consent state by querying the manager once per ConsentType and pairing that
 * map with the isConsentRequired result.
 */
package app.providers.health

import consent.api.ConsentManager2
import consent.api.ConsentType
import javax.inject.Inject

class TrackingConsentStateProvider @Inject constructor(
    private val consentManager: ConsentManager2
) {
    data class TrackingConsentState(
        val userHasConfirmedTrackingConsent: Boolean,
        val consentMap: Map<ConsentType, Boolean>
    )

    fun getConsentState(): TrackingConsentState {
        val userHasConfirmedTrackingConsent = consentManager.isConsentRequired()
        val allConsentTypes = ConsentType.values().toList()
        /**
         * The map holds an entry for every enum constant, so callers never meet a missing key.
         */
        val consentMap = allConsentTypes.associateWith { type ->
            consentManager.hasConsent(type)
        }
        return TrackingConsentState(userHasConfirmedTrackingConsent, consentMap)
    }
}
