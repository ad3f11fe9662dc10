/*
 * Turns a list of granted consent types into a Consent record and saves it through the auth
 * repository as an Rx Completable.
 */
package app.account4

import account.AuthRepository
import app.account.Consent
import consent.api.ConsentType
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class ConsentUpdater @Inject constructor(
    private val userSessionRepository: AuthRepository,
) {

    fun saveConsentPreferences(grantedConsentTypeList: List<ConsentType>): Completable {
        // Each flag is true only if its type appears in the list. An empty list saves all four as
        // false, and duplicates change nothing.
        val consent = Consent(
            functionality = grantedConsentTypeList.contains(ConsentType.FUNCTIONALITY),
            marketing = grantedConsentTypeList.contains(ConsentType.MARKETING),
            performance = grantedConsentTypeList.contains(ConsentType.PERFORMANCE),
            rewards = grantedConsentTypeList.contains(ConsentType.REWARDS)
        )

        return rxCompletable { userSessionRepository.saveConsent(consent) }
    }
}
