/*
 * Reports clicks on the About actions to analytics through objects supplied by constructor
 * injection. Four handlers pass the same "ExampleApp_Account_About" string to the imported
 * sendEvent extension on AnalyticsTracker. They differ only in the label suffix given to
 * AnalyticsHelper.buildLabel. Help instead records a screen view and a swrveTracker event.
 */
package account.about

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import app.di.modules.SwrveEventTracker
import javax.inject.Inject

class AboutActionsImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker
) : AboutActions {
    override fun onTermsAndConditionsClick() {
        // The shared name fills the first and last arguments and the label prefix. Only "TsAndCs"
        // changes here.
        tracker.sendEvent(
            "ExampleApp_Account_About",
            "onClick",
            AnalyticsHelper.buildLabel(
                "ExampleApp_Account_About",
                "TsAndCs"
            ),
            "ExampleApp_Account_About"
        )
    }

    /**
     * Help sends no onClick event. It records a screen view under the shared name, then a "help"
     * event.
     */
    override fun onHelpClick() {
        screenViewTracker.trackScreenView("ExampleApp_Account_About")
        swrveTracker.event("help")
    }

    override fun onPrivacyPolicyClick() {
        tracker.sendEvent(
            "ExampleApp_Account_About",
            "onClick",
            AnalyticsHelper.buildLabel(
                "ExampleApp_Account_About",
                "PrivacyPolicy"
            ),
            "ExampleApp_Account_About"
        )
    }

    /**
     * The label suffix is "BackCTA". Otherwise this matches the other click events.
     */
    override fun onBackClick() {
        tracker.sendEvent(
            "ExampleApp_Account_About",
            "onClick",
            AnalyticsHelper.buildLabel(
                "ExampleApp_Account_About",
                "BackCTA"
            ),
            "ExampleApp_Account_About"
        )
    }

    override fun onLicensesClick() {
        tracker.sendEvent(
            "ExampleApp_Account_About",
            "onClick",
            AnalyticsHelper.buildLabel(
                "ExampleApp_Account_About",
                "Licenses"
            ),
            "ExampleApp_Account_About"
        )
    }
}
