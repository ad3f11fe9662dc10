/*
 * Five no-argument callbacks, one for each clickable action, that an implementation reacts to.
 */
package account.about

interface AboutActions {
    fun onTermsAndConditionsClick()

    fun onHelpClick()

    fun onPrivacyPolicyClick()

    fun onBackClick()

    fun onLicensesClick()
}
