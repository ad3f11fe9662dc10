/*
 * Callbacks from the terms and privacy dialog, including the accepted document ids.
 */
package app.terms

interface TermsDialogActions {
    fun onAcceptClicked()
    fun onShown()
    fun onViewClicked()
    fun onTermsAndPrivacyAccepted(termsId: String, privacyId: String)
}
