/*
 * Turns user actions on the account screen into analytics events. Each click handler sends exactly
 * one event through Analytics.sendEvent with the injected AnalyticsTracker. The string
 * "MeerkatApp_Account" is used as the event category, as the screen name and as the domain part of
 * the label, and the action is always "onClick". Only the last part of the label changes from
 * handler to handler. onScreenShown does something different: it records a screen view and a Swrve
 * event instead of a click event. The handlers share no mutable state and can be called in any
 * order or repeatedly.
 */
package app.account3

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import app.di.modules.SwrveEventTracker
import javax.inject.Inject

/**
 * All three dependencies arrive by constructor injection. The click handlers use only tracker, and
 * screenViewTracker and swrveTracker are used only by onScreenShown.
 */
class AccountAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker,
) : AccountEvents {

    companion object {}

    /**
     * Sends the label category "SignOut". The confirm and dismiss handlers below extend it as
     * "SignOut_SignOut" and "SignOut_Dismiss", so all three events share the "SignOut" prefix in
     * reports.
     */
    override fun onSignOut() {
        // The section string is repeated as a literal in every handler, so renaming the screen
        // means editing each copy. A missed copy would split that handler's events away from the
        // others.
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "SignOut"

        // The label combines section and category through buildLabel. For this handler it is built
        // from "MeerkatApp_Account" and "SignOut", while category and screenName carry only the
        // section.
        Analytics.sendEvent(
            tracker = tracker,
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
        )
    }

    /**
     * The category differs from onSignOut only by its suffix, which lets the tap and the
     * confirmation be counted apart.
     */
    override fun onSignOutConfirmed() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "SignOut_SignOut"

        Analytics.sendEvent(
            tracker = tracker,
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
        )
    }

    /**
     * Dismissing the sign-out prompt is logged under the same prefix as the confirmation, so the
     * two outcomes can be compared directly.
     */
    override fun onSignOutDismissClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "SignOut_Dismiss"

        Analytics.sendEvent(
            tracker = tracker,
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
        )
    }

    /**
     * Sign-in and create-account clicks follow the same pattern, with only the category text
     * differing.
     */
    override fun onSignInClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "SignIn"

        Analytics.sendEvent(
            tracker = tracker,
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
        )
    }

    override fun onCreateAccountClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "CreateAccount"

        Analytics.sendEvent(
            tracker = tracker,
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
        )
    }

    /**
     * Arguments are passed in a different order from the handlers above. Because they are named,
     * the resulting event is built the same way.
     */
    override fun onFeedbackClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "Feedback"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    override fun onAboutClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "About"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    override fun onHelpCentreClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "HelpCentre"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    /**
     * The categories from here on ("ViewEditDetails", "ChangePassword", "ContactPreferences",
     * "PushNotifications", "CloseAccount") become the last part of the label. Changing one changes
     * how that click is grouped in reports.
     */
    override fun onViewEditDetailsClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "ViewEditDetails"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    override fun onChangePasswordClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "ChangePassword"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    override fun onContactPreferencesClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "ContactPreferences"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    override fun onPushNotificationsClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "PushNotifications"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    override fun onCloseAccountClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "CloseAccount"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    /**
     * The category is "BackCTA", not "Back", so any report filtering on it must use this exact
     * string.
     */
    override fun onBackClick() {
        val section = "MeerkatApp_Account"
        val action = "onClick"
        val category = "BackCTA"

        Analytics.sendEvent(
            category = section,
            action = action,
            label = AnalyticsHelper.buildLabel(domainName = section, category = category),
            screenName = section,
            tracker = tracker
        )
    }

    /**
     * Sends no click event and builds no label. The screen name matches the section used by the
     * click handlers, so views and clicks fall under the same screen.
     */
    override fun onScreenShown() {
        screenViewTracker.trackScreenView(
            screenName = "MeerkatApp_Account"
        )
        // The Swrve event name is a separate lowercase literal, not derived from the section
        // string, so changing one does not change the other.
        swrveTracker.event(eventName = "account")
    }
}
