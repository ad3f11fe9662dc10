/*
 * Contract for recording granted consent types and querying them; writes return Completables,
 * while queries return plain values.
 */
package consent.api

import io.reactivex.Completable

interface ConsentManager2 {
  
  fun updateConsents(grantedConsentTypeList: List<ConsentType>): Completable
  
  fun clearConsents(): Completable
  
  fun hasConsent(trackingConsentType: ConsentType): Boolean
  
  fun isConsentRequired(): Boolean
  
  fun getConsentVersion(): String
}
