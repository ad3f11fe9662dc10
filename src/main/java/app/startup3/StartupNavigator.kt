/*
 * Maps a startup target to one screen on CoreNavigator. Each call builds a fresh deep-link gate
 * from the factory. For three of the session targets the gate is asked first, and the fallback
 * screen opens only if it declines. For SignUpTarget, the gate or homeFromStartup decides.
 */
package app.startup3

import app.config3.NavigatorFactory
import app.core.util.AnalyticsEvents
import app.startup3.StartupNavigationTarget.ForceUpgrade
import app.startup3.StartupNavigationTarget.SessionTarget.ContinueTarget
import app.startup3.StartupNavigationTarget.SessionTarget.PostSignIn
import app.startup3.StartupNavigationTarget.SessionTarget.ShowLoginTarget
import app.startup3.StartupNavigationTarget.SessionTarget.ShowRegistrationTarget
import app.startup3.StartupNavigationTarget.SignInTarget
import app.startup3.StartupNavigationTarget.SignUpTarget
import javax.inject.Inject
import navigation2.DeepLinkGate
import navigation2.AppNavigation.DeepLinkAppState
import navigation2.AppNavigation.DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME
import app.navigation2.CoreNavigator
import timber.log.Timber

class StartupNavigator @Inject constructor(
    private val navigator: CoreNavigator,
    private val deepLinkNavigatorFactory: NavigatorFactory
) {

    /**
     * canOpen is asked with USER_NOT_SENT_HOME_DURING_STARTUP. fallbackFunc runs only when it
     * returns false, so a true result leaves navigation to the gate.
     */
    private fun runUnlessSentHome(deepLinkNavigator: DeepLinkGate, fallbackFunc: () -> Unit) {
        if (!deepLinkNavigator.canOpen(
                DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP
            )
        ) {
            fallbackFunc.invoke()
        }
    }

    fun navigateToTarget(startupNavigationTarget: StartupNavigationTarget) {
        Timber.v("startup navigateToTarget: $startupNavigationTarget")

        val deepLinkNavigator = deepLinkNavigatorFactory.createNavigator()
        val analyticsEvents = AnalyticsEvents
        // The when lists all seven leaf targets of the sealed class, so a new subtype needs a
        // branch here.
        when (startupNavigationTarget) {
            // ForceUpgrade, SignInTarget and ShowRegistrationTarget navigate directly, without
            // consulting the deep-link gate.
            ForceUpgrade -> navigator.openSupportScreen()

            SignInTarget -> navigator.openSettings()

            ContinueTarget -> {
                runUnlessSentHome(deepLinkNavigator) {
                    navigator.openHelpCentre()
                }
            }

            ShowLoginTarget -> {
                runUnlessSentHome(deepLinkNavigator) {
                    navigator.openMembershipLanding()
                }
            }

            ShowRegistrationTarget -> navigator.openCookiePolicy()

            is PostSignIn -> {
                runUnlessSentHome(deepLinkNavigator) {
                    navigator.handlePostSignIn(
                        startupNavigationTarget.postSignInStatus)
                }
            }

            SignUpTarget -> {
                // With the gate disabled, home opens and the gate check is passed as a lambda for
                // homeFromStartup to invoke. With it enabled, only canOpen is called and its
                // result is not used here.
                when (deepLinkNavigator.isEnabled) {
                    false -> {
                        navigator.homeFromStartup {
                            deepLinkNavigator
                                .canOpen(USER_ALREADY_IN_APP_OR_SENT_TO_HOME)
                        }
                    }
                    true -> {
                        deepLinkNavigator.canOpen(USER_ALREADY_IN_APP_OR_SENT_TO_HOME)
                    }
                }
            }
        }
    }
}
