/*
 * Contract for reading and writing one visit id and one consent string.
 */
package app.consent2

interface VisitConsentStore {
    fun getVisitId(): String

    fun setVisitId(visitId: String)

    fun getConsent(): String

    fun setConsent(consentValue: String)
}
