/*
 * Contract for reporting what a user does on a sign-in gate for a partner category.
 */
package restrictedarea

import app.model.category.PartnerCategory

interface RestrictedAreaTracker {

    /**
     * Methods taking only the category, like this one, leave the user type to the implementation,
     * which fixes it per action.
     */
    fun trackSignIn(restrictedAreaGateType: PartnerCategory)
    fun trackHelpAndSupport(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    )

    fun trackViewQualifyingProducts(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    )

    fun trackViewFullDetails(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    )

    fun trackTermsAndConditions(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    )

    fun trackClaimRewards(restrictedAreaGateType: PartnerCategory)
    fun trackCreateAccount(restrictedAreaGateType: PartnerCategory)
    /**
     * Reports a screen view, not a click.
     */
    fun trackScreenView(restrictedAreaGateType: PartnerCategory)
    fun trackClose(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    )
}
