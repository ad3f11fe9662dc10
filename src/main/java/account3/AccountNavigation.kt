/*
 * Connects the account feature to app navigation by offering one launcher shortcut, resolving URLs
 * through a fresh DeepLinkRegistry and building a deep-link gate for each incoming intent. The
 * gate, AccountDeepLinkHandler, reads a HelpSection from the intent's "DEEP_LINK_TYPE" extra.
 * isEnabled only tests that value, while canOpen also sends it to the AccountNavigator once the
 * user is already in the app or was sent home.
 */
package account3

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.deeplink.DeepLinkRegistry
import app.deeplink.HelpSection
import app.deeplink2.DeepLinkParams
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import app.di.activity.AccountNavigator
import app.di.activity.AccountNavigatorImpl
import app.firebase.tracking.FirebaseEventsTracker
import app.navigation2.CoreNavigator
import javax.inject.Inject
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.DeepLinkGate
import navigation2.DefaultAppLauncher
import resources.ids.ImageIds
import resources.ids.IntegerIds
import resources.ids.StringIds

class AccountNavigation @Inject constructor() : AppNavigation {
    private val featureKey = DefaultAppLauncher

    override fun createShortcuts(context: Context): Array<AppNavigation.Shortcut> {
        return arrayOf(
            AppNavigation.Shortcut(
                "ACCOUNT",
                StringIds.labelId,
                false,
                ImageIds.iconId,
                IntegerIds.valueId
            )
        )
    }

    /**
     * Each gate gets a new AccountNavigatorImpl bound to the given activity; the tracker parameter
     * is not used here.
     */
    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker
    ): DeepLinkGate {
        val accountNavigator = AccountNavigatorImpl(activity, coreNavigator)
        return AccountDeepLinkHandler(intent, accountNavigator)
    }

    override fun resolveUrl(url: String): ActivityRouter? {
        // A new registry is created on every call, so no handler state carries over between URLs.
        val handlerRegistry = DeepLinkRegistry()
        return DeepLinkUtils.createHandler(url, handlerRegistry)
    }

    class AccountDeepLinkHandler(
        private val intent: Intent,
        private val accountNavigator: AccountNavigator
    ) : DeepLinkGate {

        /**
         * True only for a deep-link intent whose extra is HelpSection.Account; Help, a missing
         * extra or a non-deep-link intent all give false.
         */
        override val isEnabled: Boolean
            get() = dispatchDeepLink { dl: IntentDeepLinkParams<HelpSection> ->
                dl.type == HelpSection.Account
            }

        /**
         * During startup without being sent home, nothing is opened and the result is false.
         * Otherwise the result is whatever dispatchDeepLink yields, so a missing or unreadable
         * extra also gives false.
         */
        override fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean = when (deepLinkAppState) {
            AppNavigation.DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP -> false
            AppNavigation.DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME -> {
                dispatchDeepLink { deepLinkData ->
                    openDeepLink(deepLinkData)
                }
            }
        }

        /**
         * Both HelpSection values navigate before returning true: Account opens notifications and
         * Help opens about.
         */
        private fun openDeepLink(deepLinkData: DeepLinkParams<HelpSection>): Boolean {
            when (deepLinkData.type) {
                HelpSection.Account -> accountNavigator.openNotifications()
                HelpSection.Help -> accountNavigator.openAbout()
            }
            // Return true if we can handle it
            return true
        }

        // Reads the deep link type from the intent extras and runs the block only when one is present
        private fun dispatchDeepLink(block: (IntentDeepLinkParams<HelpSection>) -> Boolean): Boolean {
            // The isDeepLink check runs first. After it, the safe cast turns a missing extra, or
            // one of another type, into null rather than throwing.
            val deepLinkParams = if (IntentDeepLinkParams.isDeepLink(intent)) {
                (intent.getSerializableExtra("DEEP_LINK_TYPE") as? HelpSection)?.let { type ->
                    IntentDeepLinkParams(intent, type)
                }
            } else {
                null
            }
            // A null params object short-circuits to false without running the block.
            return deepLinkParams
                ?.let(block)
                ?: false
        }
    }
}
