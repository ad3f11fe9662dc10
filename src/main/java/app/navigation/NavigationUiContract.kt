/*
 * Implements app navigation for the rewards feature: URL resolution with a rewards deep-link
 * parser, one rewards shortcut, and a deep-link gate. The gate reads the deep-link type from the
 * launch intent. isEnabled reports whether that type is HOME, and canOpen opens the REWARDS screen
 * once the app state allows it.
 */
package app.navigation

import app.firebase.tracking.FirebaseEventsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.deeplink2.DeepLinkParams
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.DeepLinkGate
import navigation2.DefaultAppLauncher
import javax.inject.Inject
import links.RewardsDeepLinkParser
import links.RewardsDeepLinkType
import app.navigation2.CoreNavigator
import rewards.ShortcutDescriptions
import rewards.ShortcutIcons
import rewards.ShortcutLabels

class NavigationUiContract @Inject constructor() : AppNavigation {

    companion object {
        const val defaultTab = DefaultAppLauncher.HOME
    }

    /**
     * Creates a new RewardsDeepLinkParser on each call and lets DeepLinkUtils build the router
     * from the URL, which may be null.
     */
    override fun resolveUrl(url: String): ActivityRouter? = DeepLinkUtils.createHandler(url, RewardsDeepLinkParser())

    private val navigationConfig = DefaultAppLauncher

    override fun createShortcuts(context: Context): Array<AppNavigation.Shortcut> {
        return arrayOf(
            AppNavigation.Shortcut(
                "REWARDS",
                ShortcutIcons.REWARDS,
                false,
                ShortcutLabels.REWARDS,
                ShortcutDescriptions.REWARDS,
            )
        )
    }

    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker
    ): DeepLinkGate {
        return DeepLinkHandler(intent, coreNavigator)
    }

    class DeepLinkHandler(
        private val launchIntent: Intent,
        private val navigator: CoreNavigator
    ) : DeepLinkGate {

        /**
         * Builds params only when the intent is marked as a deep link and carries a
         * RewardsDeepLinkType under DEEP_LINK_TYPE; otherwise func is not called and the result is
         * false.
         */
        private fun handleDeepLinkData(func: (IntentDeepLinkParams<RewardsDeepLinkType>) -> Boolean): Boolean {
            val deeplink = if (IntentDeepLinkParams.isDeepLink(launchIntent)) {
                // A missing extra or a value of another type becomes null through the safe cast
                // rather than throwing.
                val deepLinkType = launchIntent.getSerializableExtra("DEEP_LINK_TYPE") as? RewardsDeepLinkType
                if (deepLinkType != null) {
                    IntentDeepLinkParams(launchIntent, deepLinkType)
                } else null
            } else null

            return deeplink?.let { func(it) } ?: false
        }

        override val isEnabled: Boolean get() {
            return handleDeepLinkData { deepLinkData ->
                deepLinkData.type == RewardsDeepLinkType.HOME
            }
        }

        override fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean {
            return when (deepLinkAppState) {
                // When the user was not sent home during startup, the link is declined without
                // reading the intent.
                AppNavigation.DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP -> false
                AppNavigation.DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME -> handleDeepLinkData { deepLinkData ->
                    handleDeepLink(deepLinkData)
                }
            }
        }

        private fun handleDeepLink(
            deepLinkData: DeepLinkParams<RewardsDeepLinkType>,
        ): Boolean {
            // The HOME branch opens the screen with id "REWARDS" and returns true to report the
            // link as handled.
            return when (deepLinkData.type) {
                RewardsDeepLinkType.HOME -> {
                    navigator.openScreenWithId("REWARDS")
                    true

                }
            }
        }
    }
}
