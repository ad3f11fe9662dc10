/*
 * Sends the sign-in option screen's analytics. The screen view goes to ScreenViewTracker. Each
 * click goes to AnalyticsTracker as an onClick event whose category and screen name are the
 * screen's name, and whose label AnalyticsHelper builds from that name and the button's constant.
 * The four click methods differ only in that constant.
 */
package signin.tracking

import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import javax.inject.Inject

class SignInOptionTrackerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : SignInOptionTracker {

    override fun trackScreenView() {
        screenViewTracker.trackScreenView(
            screenName = SIGN_IN_OPTION
        )
    }

    override fun trackGuestClick() {
        // The label joins the screen name with GUEST through AnalyticsHelper.buildLabel, which
        // sets its exact format.
        analyticsTracker.sendEvent(
            category = SIGN_IN_OPTION,
            action = ON_CLICK,
            label = AnalyticsHelper.buildLabel(
                domainName = SIGN_IN_OPTION,
                category = GUEST
            ),
            screenName = SIGN_IN_OPTION
        )
    }

    override fun trackSignInClick() {
        analyticsTracker.sendEvent(
            category = SIGN_IN_OPTION,
            action = ON_CLICK,
            label = AnalyticsHelper.buildLabel(
                domainName = SIGN_IN_OPTION,
                category = SIGN_IN
            ),
            screenName = SIGN_IN_OPTION
        )
    }

    override fun trackTsAndCsClick() {
        analyticsTracker.sendEvent(
            category = SIGN_IN_OPTION,
            action = ON_CLICK,
            label = AnalyticsHelper.buildLabel(
                domainName = SIGN_IN_OPTION,
                category = TS_AND_CS
            ),
            screenName = SIGN_IN_OPTION
        )
    }

    override fun trackCreateAccountClick() {
        analyticsTracker.sendEvent(
            category = SIGN_IN_OPTION,
            action = ON_CLICK,
            label = AnalyticsHelper.buildLabel(
                domainName = SIGN_IN_OPTION,
                category = CREATE_ACCOUNT
            ),
            screenName = SIGN_IN_OPTION
        )
    }

    companion object {
        /**
         * Used as the screen view name, as every event's category and screen name, and as each
         * label's domain.
         */
        private const val SIGN_IN_OPTION = "MeerkatApp_SignInOption"
        private const val ON_CLICK = "onClick"
        /**
         * Button identifiers passed as the label category; changing one changes the label that is
         * reported.
         */
        private const val GUEST = "Guest"
        private const val SIGN_IN = "SignIn"
        private const val TS_AND_CS = "TsAndCs"
        private const val CREATE_ACCOUNT = "CreateAccount"
    }
}
