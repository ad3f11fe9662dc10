/*
 * Routes link requests to an in-app deep-link target, an external app via ACTION_VIEW, a Custom
 * Tab, or the in-app web launcher with or without URL authentication. The navigator picks the
 * route and its fallbacks, while the nested WebLinkRouter does the Android work against one
 * Activity. When a session identity exists, fallback pages open authenticated. NavigatorFactory
 * pairs each new navigator with a fresh router bound to the Activity passed to it.
 */
package app.pelmeto

import account.AuthRepository
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_OFF
import androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_ON
import app.config.R
import app.core.wiring.UiContractsHolder
import app.error2.ThrowableMessageMapper
import app.faq.model.LinkType
import app.faq.model.LinkType.EXTERNAL
import app.faq.model.LinkType.INTERNAL
import app.faq.model.LinkType.INTERNAL_SSO
import app.faq.model.WebLink
import app.logging.AppLogger
import app.navigation2.UrlNavigator
import transition.Transition as TransitionActivity
import com.talmetec.core.ui.feature.main.MainActivity
import com.talmetec.core.ui.feature.web.ui.WebLauncherActivity
import java.net.URI
import javax.inject.Inject

/**
 * Resolves navigation to the web or other external resources.
 * A fallback web view is opened with SSO when a user session exists.
 * */
class DefaultWebAndExternalNavigator @Inject constructor(
    private val router: WebLinkRouter,
    private val logger: AppLogger,
    private val userSessionRepository: AuthRepository,
    private val errorMessageMapper: ThrowableMessageMapper
) : UrlNavigator {

    /**
     * Takes the same session-dependent web view route as openAndroidUri, using the URI's string
     * form.
     */
    override fun openUri(uri: URI) = openWebLink(uri.toString())

    /**
     * Opens the link in the web view, with SSO when a user session exists.
     */
    private fun openWebLink(url: String) =
        if (userSessionRepository.getIdentityBlocking() != null) openSsoWebView(url) else openWebView(url)

    /**
     * Any exception from the launch is returned as a failure instead of thrown, including a failed
     * cast of the Activity inside the router.
     */
    override fun openCustomTabWebOAuth(url: String, shareEnabled: Boolean): Result<Unit> = try {
        router.openInCustomTab(url, shareEnabled)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    override fun openLink(url: String, linkType: LinkType) {
        when (linkType) {
            INTERNAL -> openWebView(url)
            INTERNAL_SSO -> openSsoWebView(url)
            // Only ActivityNotFoundException is caught; the URL is then logged and the no-app
            // toast shown.
            EXTERNAL -> try {
                router.openExternalUrl(url)
            } catch (e: ActivityNotFoundException) {
                logger.log("Could not navigate to URL: $url", e)
                router.showNoAppToast()
            }
        }
    }

    /**
     * The deep link is tried first; the fallback keeps its own link type, so an EXTERNAL fallback
     * can still end in the no-app toast.
     */
    override fun openDeepLink(deepLinkUrl: String, webLinkFallback: WebLink) {
        val isHandled = router.tryHandleDeepLink(deepLinkUrl)
        if (isHandled.not())
            openLink(webLinkFallback.url, webLinkFallback.linkType)
    }

    /**
     * The fallback here is a bare URL, so the session decides whether it opens authenticated. With
     * no fallback, an unresolved deep link is logged and the no-app toast shown.
     */
    override fun openAppLink(uri: String, fallbackUri: String?) {
        val deepLinkHandled = router.tryHandleDeepLink(uri)
        if (deepLinkHandled.not()) {
            if (fallbackUri != null) {
                val user = userSessionRepository.getIdentityBlocking()
                if (user != null) {
                    openSsoWebView(fallbackUri)
                } else
                    openWebView(fallbackUri)
            } else {
                logger.log("Unsupported deep link was triggered. Url: $uri")
                router.showNoAppToast()
            }
        }
    }

    /**
     * Tries an in-app deep link, then any external app, then the fallback through openWebLink. For
     * example, a URL no app handles with fallbackUri null ends in the log and toast; with a
     * fallback, the web view opens and no toast appears.
     */
    override fun viewUrl(uri: String, fallbackUri: String?) {
        val isHandled = router.tryHandleDeepLink(uri)
        if (!isHandled) {
            try {
                router.openExternalUrl(uri)
            } catch (e: ActivityNotFoundException) {
                val hasHandled = fallbackUri?.let {
                    openWebLink(fallbackUri)
                    true
                } ?: false

                if (hasHandled.not()) {
                    logger.log("Could not navigate to URL: $uri", e)
                    router.showNoAppToast()
                }
            }
        }
    }

    override fun openAndroidUri(uri: Uri) = openWebLink(uri.toString())

    /**
     * Opens the launcher with authenticateUrl false; the flag defaults come from the UrlNavigator
     * declaration, since an override cannot declare its own.
     */
    override fun openWebView(
        url: String,
        shouldShowCtmBrandView: Boolean,
        shouldUseCenteredToolbar: Boolean
    ) {
        router.openWebLauncher(
            url = url,
            authenticateUrl = false,
            shouldShowCtmBrandView = shouldShowCtmBrandView,
            shouldUseCenteredToolbar = shouldUseCenteredToolbar
        )
    }

    /**
     * shouldShowCtmBrandView is not passed, so the router default of true always applies here.
     */
    override fun openSsoWebView(
        nonAuthenticatedUrl: String,
        shouldUseCenteredToolbar: Boolean
    ) {
        router.openWebLauncher(
            url = nonAuthenticatedUrl,
            authenticateUrl = true,
            shouldUseCenteredToolbar = shouldUseCenteredToolbar
        )
    }

    class WebLinkRouter @Inject constructor(
        private val activity: Activity,
        private val uiContractProvider: UiContractsHolder
    ) {

        /**
         * Returns true only when the registry resolves the URL, after opening the resolved target
         * from the held Activity and telling it whether that Activity is MainActivity. A null
         * resolution starts nothing.
         */
        fun tryHandleDeepLink(uri: String): Boolean =
            uiContractProvider.registry.appNavigation
                .resolveUrl(uri)
                ?.also { router -> router.openMain(activity, activity is MainActivity) } != null

        /**
         * startActivity throws ActivityNotFoundException when no app handles the URI; callers
         * catch it to fall back.
         */
        fun openExternalUrl(url: String) =
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })

        /**
         * The toolbar takes the Activity's current status bar colour, and the animations come from
         * its transition, which requires the Activity to implement the transition type.
         */
        fun openInCustomTab(url: String, shareEnabled: Boolean) {
            val customTabsIntent =
                CustomTabColorSchemeParams.Builder().setToolbarColor(activity.window.statusBarColor).build()
            val share = if (shareEnabled) SHARE_STATE_ON else SHARE_STATE_OFF
            val transition = (activity as TransitionActivity).transition
            val intent = CustomTabsIntent.Builder()
                .setShareState(share)
                .setDefaultColorSchemeParams(customTabsIntent)
                .setStartAnimations(activity, transition.enterAnimation, transition.finishEnterAnimation)
                .setExitAnimations(activity, transition.exitAnimation, transition.finishExitAnimation)
                .build()
            intent.launchUrl(activity, Uri.parse(url))
        }

        fun openWebLauncher(
            url: String,
            authenticateUrl: Boolean,
            shouldShowCtmBrandView: Boolean = true,
            shouldUseCenteredToolbar: Boolean = false,
        ) {
            activity.startActivity(
                WebLauncherActivity.getCallingIntent(
                    activity, url, authenticateUrl, shouldShowCtmBrandView, shouldUseCenteredToolbar
                )
            )
        }

        fun showNoAppToast() {
            Toast.makeText(activity, activity.resources.getString(R.string.no_app_found_toast), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shared dependencies are injected once; each create call builds a new router and navigator
     * for the given Activity.
     */
    class NavigatorFactory @Inject constructor(
        private val logger: AppLogger,
        private val userSessionRepository: AuthRepository,
        private val uiContractProvider: UiContractsHolder,
        private val errorMessageMapper: ThrowableMessageMapper
    ) : UrlNavigator.UrlNavigatorFactory {
        override fun create(activity: Activity) = DefaultWebAndExternalNavigator(
            WebLinkRouter(activity, uiContractProvider),
            logger,
            userSessionRepository,
            errorMessageMapper
        )
    }
}
