/*
 * Provides the compare feature's navigation hooks: one menu shortcut, a deep link gate built per
 * intent, and URL resolution through DeepLinkUtils with a CompareDeepLinkRegistry. The gate,
 * DeepLinkHandler, reads a ProductListType from the intent's DEEP_LINK_TYPE extra and opens the
 * matching screen through the CoreNavigator. It acts only when the user is already in the app or
 * was sent home; in the other state canOpen returns false without reading the intent.
 */
package app.di.factories3

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.deeplink.registry.CompareDeepLinkRegistry
import app.deeplink.registry.ProductListType
import app.deeplink2.DeepLinkParams
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import app.firebase.tracking.FirebaseEventsTracker
import navigation2.ActivityRouter
import navigation2.AppNavigation
import app.navigation2.CoreNavigator
import navigation2.DeepLinkGate
import navigation2.DefaultAppLauncher
import app.res.values.HomeIconRes
import app.res.values.MenuIcons
import app.res.values.StyleIds
import javax.inject.Inject

class NavigationUiProvider @Inject constructor() : AppNavigation {
    private val navigationConfig = DefaultAppLauncher

    override fun createShortcuts(context: Context): Array<AppNavigation.Shortcut> =
        arrayOf(
            AppNavigation.Shortcut(
                productId = "COMPARE",
                label = MenuIcons.title,
                isSecurityProtected = false,
                drawable = HomeIconRes.compareTab,
                graphId = StyleIds.compareGraph
            )
        )

    /**
     * Returns a new gate bound to this intent and navigator on each call.
     */
    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker
    ): DeepLinkGate =
        DeepLinkHandler(intent, coreNavigator)

    /**
     * Returns whatever DeepLinkUtils builds for the url against a fresh registry, which may be
     * null.
     */
    override fun resolveUrl(url: String): ActivityRouter? =
        DeepLinkUtils.createHandler(url, CompareDeepLinkRegistry())

    class DeepLinkHandler(
        private val intent: Intent,
        private val coreNavigator: CoreNavigator
    ) : DeepLinkGate {
        // Returns true only when the state allows it and the intent yields deep link params; an
        // intent that is null, is not a deep link or lacks a ProductListType gives false.
        override fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean {
            return when (deepLinkAppState) {
                AppNavigation.DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME -> invokeWithDeepLink { handleDeepLinkData(this) }
                AppNavigation.DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP -> false
            }
        }

        // Always returns true once a screen has been opened, since both list types map to a named
        // screen.
        private fun handleDeepLinkData(deepLinkData: DeepLinkParams<ProductListType>): Boolean {
            when (deepLinkData.type) {
                ProductListType.PRODUCTS -> coreNavigator.openScreen("PRODUCTS")
                ProductListType.PREVIOUS_QUOTES -> coreNavigator.openScreen("PREVIOUS QUOTES")
            }

            return true
        }

        // Runs func with the params as its receiver; if no params can be built, func is skipped
        // and the result is false.
        private fun invokeWithDeepLink(func: IntentDeepLinkParams<ProductListType>.() -> Boolean): Boolean =
            deepLinkParamsFromIntent(intent)?.let(func) ?: false

        // Builds the deep link params only when the intent is a deep link carrying a product list type
        private fun deepLinkParamsFromIntent(intent: Intent?): IntentDeepLinkParams<ProductListType>? =
            intent?.takeIf { IntentDeepLinkParams.isDeepLink(it) }
                ?.let { deepLinkIntent ->
                    (deepLinkIntent.getSerializableExtra("DEEP_LINK_TYPE") as? ProductListType)
                        ?.let { IntentDeepLinkParams(deepLinkIntent, it) }
                }
    }
}
