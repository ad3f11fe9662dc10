/*
 * Supplies the UI half of the feature contract: the navigation guard and screen entry provider
 * come from dagger.Lazy values, and navigation is one DeepLinkFeatureImpl made on first use. That
 * feature builds URL handlers and hands out DeepLinkHandler gates. Each gate reads the intent's
 * "DEEP_LINK_TYPE" extra, decides whether a deep link may open in the current app state and routes
 * each target to one CoreNavigator call. An intent without such data makes every gate check return
 * false.
 */
package app.core.wiring

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink2.DeepLinkParams
import app.deeplink2.DeepLinkRegistry
import app.deeplink2.DeepLinkTarget
import app.deeplink2.DeepLinkTarget.HOME
import app.deeplink2.DeepLinkTarget.MAGIC_LINK
import app.deeplink2.DeepLinkTarget.PUSH_CONSENT
import app.deeplink2.DeepLinkTarget.REWARDS_FIND_OUT_MORE
import app.deeplink2.DeepLinkTarget.WEB_AUTH_CREATE_ACCOUNT_REDIRECT
import app.deeplink2.DeepLinkTarget.WEB_AUTH_FORGOT_PASSWORD_REDIRECT
import app.deeplink2.DeepLinkTarget.WEB_AUTH_SIGN_IN_REDIRECT
import app.deeplink2.DeepLinkTarget.WEB_AUTH_SIGN_OUT_REDIRECT
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import app.firebase.tracking.FirebaseEventsTracker
import app.models.WebOAuthCredentials
import javax.inject.Inject
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.DeepLinkGate
import navigation2.FeatureProvider
import navigation2.NavigationGuard
import app.navigation2.CoreNavigator
import timber.log.Timber

class UiContractsImpl @Inject constructor(
        private val homeUiContract: dagger.Lazy<HomeScreenPlugins>,
        private val securityUiContract: dagger.Lazy<ScreenSecurityPolicy>
) : FeatureProvider {

    /**
     * dagger.Lazy builds the policy on the first get() and returns that same instance afterwards.
     */
    override val navigationGuard: NavigationGuard
        get() = securityUiContract.get()

    override val screenEntryProvider: HomeScreenPlugins
        get() = homeUiContract.get()

    override val navigation: AppNavigation get() = deepLinkNavigator

    /**
     * Reads the lazy below, so every navigation read yields the same DeepLinkFeatureImpl.
     */
    private val deepLinkNavigator get() = deepLinkNavigatorLazy.value
    /**
     * Created on the first navigation read and reused after that. Kotlin's lazy initialises
     * under synchronisation by default.
     */
    private val deepLinkNavigatorLazy = lazy { DeepLinkFeatureImpl() }

    class DeepLinkFeatureImpl : AppNavigation {
        /**
         * Each call passes a new DeepLinkRegistry; the result is nullable.
         */
        override fun resolveUrl(url: String): ActivityRouter? =
                DeepLinkUtils.createHandler(url, DeepLinkRegistry())

        override fun createDeepLinkGate(
                activity: Activity,
                coreNavigator: CoreNavigator,
                intent: Intent,
                firebaseEventsTracker: FirebaseEventsTracker
        ): DeepLinkGate = DeepLinkHandler(coreNavigator, intent)
    }

    /**
     * Holds no parsed state: each isEnabled or canOpen call re-reads the intent.
     */
    class DeepLinkHandler(
            private val coreNavigator: CoreNavigator,
            private val intent: Intent
    ) : DeepLinkGate {
        /**
         * True only for a HOME deep link; no deep-link data gives false.
         */
        override val isEnabled: Boolean get() = handleDeepLinkData { deepLinkData ->
            deepLinkData.type == HOME
        }

        override fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean {
            return handleDeepLinkData { deepLinkData ->

                Timber.v("Attempting to handle deep link. deepLinkData: $deepLinkData, deepLinkAppState: $deepLinkAppState")

                when (deepLinkAppState) {
                    // Before the user reaches home, only a magic link is handled. A MAGIC_LINK
                    // whose URI carries token=abc opens it with abc and returns true, while any
                    // other target returns false.
                    AppNavigation.DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP -> when {
                        deepLinkData.type == MAGIC_LINK -> deepLinkData.routeMagicLink()
                        else -> false
                    }

                    // Every target is routed here; false comes only from a magic link whose URI or
                    // token is missing.
                    AppNavigation.DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME -> when {
                        deepLinkData.routeAnyDeepLink() -> true
                        else -> false
                    }
                }
            }
        }

        private fun handleDeepLinkData(func: (IntentDeepLinkParams<DeepLinkTarget>) -> Boolean): Boolean {
            val deepLinkData = when {
                // The intent must pass the deep-link check and hold a DeepLinkTarget extra;
                // otherwise the data is null.
                IntentDeepLinkParams.isDeepLink(intent) ->
                    when (val value = intent.getSerializableExtra("DEEP_LINK_TYPE")) {
                        is DeepLinkTarget -> IntentDeepLinkParams(intent, value)
                        else -> null
                    }
                else -> null
            }

            // With no data, func is never called and the result is false.
            return (deepLinkData?.let(func) ?: false)
        }

        /**
         * This when has no else, so it compiles only while it names every DeepLinkTarget value;
         * each branch except MAGIC_LINK opens one screen and returns true.
         */
        private fun DeepLinkParams<DeepLinkTarget>.routeAnyDeepLink(): Boolean = when (type) {
            HOME -> {
                coreNavigator.openChangeEmailOrPassword()
                true
            }
            MAGIC_LINK -> routeMagicLink()
            REWARDS_FIND_OUT_MORE -> {
                coreNavigator.openRewardsHighlights()
                true
            }
            PUSH_CONSENT -> {
                coreNavigator.openLegalHomepage()
                true
            }
            WEB_AUTH_SIGN_IN_REDIRECT -> {
                // Called even when parsing gives null credentials.
                coreNavigator.openWebOAuth(parseWebAuthResult())
                true
            }
            WEB_AUTH_SIGN_OUT_REDIRECT -> {
                coreNavigator.openContactPreferences()
                true
            }
            WEB_AUTH_CREATE_ACCOUNT_REDIRECT -> {
                coreNavigator.openAppStore()
                true
            }
            WEB_AUTH_FORGOT_PASSWORD_REDIRECT -> {
                coreNavigator.openVoucherClaim()
                true
            }
        }

        /**
         * Takes the token query parameter of the deep_link_uri value; the navigator is called only
         * when a token is found, and the result reports whether it was.
         */
        private fun DeepLinkParams<DeepLinkTarget>.routeMagicLink(): Boolean =
            getValue("deep_link_uri")?.let(Uri::parse)?.getQueryParameter("token")?.also(coreNavigator::openMagicLink) != null

        private fun DeepLinkParams<DeepLinkTarget>.parseWebAuthResult(): WebOAuthCredentials? = when (val value = getValue("deep_link_uri")) {
            null -> null
            else -> {
                val authCode = Uri.parse(value).getQueryParameter("code")
                val stateUUID = Uri.parse(value).getQueryParameter("state")

                when {
                    // Both parameters must be non-blank: ?code=a1&state=s9 gives credentials (a1,
                    // s9), while ?code=a1 alone gives null.
                    authCode.isNullOrBlank() || stateUUID.isNullOrBlank() -> null
                    else -> WebOAuthCredentials(authCode, stateUUID)
                }
            }
        }
    }
}
