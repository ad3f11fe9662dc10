/*
 * Defines the tracking-consent store contract: a pending granted-type list that can be set, read
 * or cleared with null, a confirm step, and a status of GRANTED, NOT_GRANTED or EXPIRED.
 */
package app.json

import consent.api.ConsentType
import io.reactivex.Completable

interface ConsentStateStore {
    fun setOutstandingConsent(outstandingConsentModel: OutstandingConsentModel?)
    fun getOutstandingConsent(): OutstandingConsentModel?
    fun confirmConsent(): Completable
    fun getState(): ConsentStatus

    data class OutstandingConsentModel(val grantedConsentTypeList: List<ConsentType>)

    enum class ConsentStatus {
        GRANTED, NOT_GRANTED, EXPIRED
    }

    data class ConsentStateModel(val version: Int, val expiryDate: String)
}
