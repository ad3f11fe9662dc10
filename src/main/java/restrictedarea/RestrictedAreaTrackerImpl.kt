/*
 * Turns each gate action into a single analytics call and keeps no state between calls. Click
 * actions go through sendEvent, which passes the gate name, onClick, a joined label and the screen
 * to AnalyticsTracker; the label is the gate name followed by the gate-type label, the user-type
 * label and the action name. Screen views bypass sendEvent and go to ScreenViewTracker under a
 * prefixed name.
 */
package restrictedarea

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.model.category.PartnerCategory
import javax.inject.Inject

class RestrictedAreaTrackerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : RestrictedAreaTracker {

    /**
     * Sign-in is always labelled Guest, since no authentication flag is passed.
     */
    override fun trackSignIn(restrictedAreaGateType: PartnerCategory) {
        sendEvent(
            screen = RESTRICTED_AREA_GATE,
            gateTypeLabel(restrictedAreaGateType),
            Guest,
            SignIn
        )
    }

    override fun trackHelpAndSupport(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    ) {
        sendEvent(
            screen = RESTRICTED_AREA_GATE,
            gateTypeLabel(restrictedAreaGateType),
            userTypeLabel(isUserAuthenticated),
            HelpAndSupport
        )
    }

    override fun trackViewQualifyingProducts(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    ) {
        sendEvent(
            screen = RESTRICTED_AREA_GATE,
            gateTypeLabel(restrictedAreaGateType),
            userTypeLabel(isUserAuthenticated),
            ViewQualifyingProducts
        )
    }

    override fun trackViewFullDetails(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    ) {
        sendEvent(
            screen = RESTRICTED_AREA_GATE,
            gateTypeLabel(restrictedAreaGateType),
            userTypeLabel(isUserAuthenticated),
            ViewFullDetails
        )
    }

    override fun trackTermsAndConditions(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    ) {
        sendEvent(
            screen = RESTRICTED_AREA_GATE,
            gateTypeLabel(restrictedAreaGateType),
            userTypeLabel(isUserAuthenticated),
            TermsAndConditions
        )
    }

    /**
     * Claiming rewards is always labelled Customer, whatever the user's state.
     */
    override fun trackClaimRewards(restrictedAreaGateType: PartnerCategory) {
        sendEvent(
            screen = RESTRICTED_AREA_GATE,
            gateTypeLabel(restrictedAreaGateType),
            Customer,
            ClaimRewards
        )
    }

    /**
     * Always labelled Guest.
     */
    override fun trackCreateAccount(restrictedAreaGateType: PartnerCategory) {
        sendEvent(
            screen = RESTRICTED_AREA_GATE,
            gateTypeLabel(restrictedAreaGateType),
            Guest,
            CreateAccount
        )
    }

    override fun trackScreenView(restrictedAreaGateType: PartnerCategory) {
        // Example: Movies gives screen name MeerkatApp_SignInGate_Movies, with no user type or
        // action in it.
        screenViewTracker.trackScreenView("$RESTRICTED_AREA_GATE_SCREEN_NAME_PREFIX${gateTypeLabel(restrictedAreaGateType)}")
    }

    override fun trackClose(
        isUserAuthenticated: Boolean,
        restrictedAreaGateType: PartnerCategory
    ) {
        // Passes screen positionally; the resulting call matches the other click methods.
        sendEvent(RESTRICTED_AREA_GATE, gateTypeLabel(restrictedAreaGateType),
            userTypeLabel(isUserAuthenticated), CloseCTA)
    }

    /**
     * Example: trackHelpAndSupport(true, Meals) joins MeerkatApp_SignInGate, Meals, Customer and
     * HelpAndSupport into the label. Every caller passes RESTRICTED_AREA_GATE as screen, so the
     * first and last arguments are currently the same string.
     */
    private fun sendEvent(screen: String, vararg label: String) {
        analyticsTracker.sendEvent(
            RESTRICTED_AREA_GATE,
            ON_CLICK,
            Analytics.joinWithUnderscore(RESTRICTED_AREA_GATE, *label),
            screen
        )
    }

    /**
     * true maps to Customer, false to Guest.
     */
    private fun userTypeLabel(isUserAuthenticated: Boolean) =
        if (isUserAuthenticated) Customer else Guest

    private fun gateTypeLabel(restrictedAreaGateType: PartnerCategory): String {
        // Used as an expression with no else branch, so the compiler requires every
        // PartnerCategory case here; a new category will not compile until it is given a label.
        return when (restrictedAreaGateType) {
            PartnerCategory.Movies -> "Movies"
            PartnerCategory.Meals -> "Meals"
            // ElsaRen is reported as "Coffee", not by its own name.
            PartnerCategory.ElsaRen -> "Coffee"
        }
    }

    private companion object {
        /**
         * Gate name plus an underscore, used only to build screen-view names.
         */
        const val RESTRICTED_AREA_GATE_SCREEN_NAME_PREFIX = "MeerkatApp_SignInGate_"
        const val RESTRICTED_AREA_GATE = "MeerkatApp_SignInGate"
        const val ON_CLICK = "onClick"
        const val HelpAndSupport = "HelpAndSupport"
        const val ViewFullDetails = "ViewFullDetails"
        /**
         * Analytics sees the short form TsAndCs, not the constant's name.
         */
        const val TermsAndConditions = "TsAndCs"
        const val CreateAccount = "CreateAccount"
        const val ClaimRewards = "ClaimRewards"
        const val Customer = "Customer"
        const val SignIn = "SignIn"
        const val ViewQualifyingProducts = "ViewQualifyingProducts"
        const val Guest = "Guest"
        const val CloseCTA = "CloseCTA"
    }
}
