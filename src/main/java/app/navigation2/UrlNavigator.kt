package app.navigation2

import android.app.Activity
import android.net.Uri
import app.faq.model.LinkType
import app.faq.model.WebLink
import java.net.URI

/**
 * Single entry point for opening links, deep links, app links and web views. Instances come from
 * UrlNavigatorFactory, one for each Activity. Every method except openCustomTabWebOAuth returns
 * nothing. openCustomTabWebOAuth instead returns a Result, so the caller must handle a failure
 * carried in it.
 */
interface UrlNavigator {

    /**
     * Opens the [url] into a webview or a browser based on the [LinkType] internal/external.
     *
     * @param url A url to open
     * @param linkType The type of the link
     */
    fun openLink(url: String, linkType: LinkType)

    /**
     * Open the given [deepLinkUrl]. If the device can handle opening it, then it will be opened
     * in another activity, otherwise it will delegate to the [WebLink] to handle the logic of
     * retrieving a fallback link.
     *
     * @param deepLinkUrl The deep link to open
     * @param webLinkFallback A webLink to handle retrieving the fallback link.
     */
    fun openDeepLink(deepLinkUrl: String, webLinkFallback: WebLink)

    /** Launch an URI extracted from an intent filter, e.g app.xxx://activity-name for app deep
     * linking. If there is an Activity that can handle the deep link, start it. If there is no
     * Activity to handle the deep link, open in a WebView.
     *
     * @param uri extracted from an intent filter, e.g app.xxx://activity-name
     * @param fallbackUri fallback URI, if we must launch into a WebView
     */
    fun openAppLink(uri: String, fallbackUri: String?)

    /**
     * Views the given [uri].
     *
     * @param fallbackUri Optional fallback URI.
     */
    fun viewUrl(uri: String, fallbackUri: String? = null)

    /**
     * Launch an URI extracted from an intent filter, e.g app.xxx://activity-name for app deep
     * linking.
     *
     * @param uri extracted from an intent filter, e.g app.xxx://activity-name
     */
    fun openAndroidUri(uri: Uri)

    /**
     * Opens the given [uri].
     *
     * @param uri The URI to open
     */
    fun openUri(uri: URI)

    /**
     * Launch an URI into a new WebViewActivity.
     *
     * @param url
     */
    fun openWebView(
        url: String,
        shouldShowCtmBrandView: Boolean = true,
        shouldUseCenteredToolbar: Boolean = false
    )

    /**
     * Launch an URI into a new SsoWebViewActivity.
     *
     * @param nonAuthenticatedUrl
     */
    fun openSsoWebView(nonAuthenticatedUrl: String, shouldUseCenteredToolbar: Boolean = false)

    /**
     * Opens a URL in custom tab and matches URLs pattern to override behaviour in WebView.
     *
     * @param url URL to open in Webview
     * @param shareEnabled Whether sharing is enabled
     * @return success once the tab is opened, or the failure that stopped it
     */
    fun openCustomTabWebOAuth(
        url: String,
        shareEnabled: Boolean = false
    ): Result<Unit>

    /** Factory class responsible for creating [UrlNavigator] based on the current [Activity]  **/
    interface UrlNavigatorFactory {
        // Takes the current Activity, so get a navigator for each activity rather than sharing one
        // across activities.
        fun create(activity: Activity): UrlNavigator
    }
}
