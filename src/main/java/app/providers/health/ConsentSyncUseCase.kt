/*
 * Sends the consent types marked accepted to the consent manager and suspends until its update
 * completes.
 */
package app.providers.health

import kotlinx.coroutines.rx2.await
import consent.api.ConsentManager2
import consent.api.ConsentType
import javax.inject.Inject

class ConsentSyncUseCase @Inject constructor(
    private val consentManager: ConsentManager2
) {
    suspend fun syncConsents(consentMap: Map<ConsentType, Boolean>) {
        // Keys mapped to false are dropped, so only true entries reach updateConsents.
        val accepted = consentMap
                .filterValues { isAccepted -> isAccepted }
                .map { (consentType) -> consentType }
        consentManager.updateConsents(accepted).await()
    }
}
