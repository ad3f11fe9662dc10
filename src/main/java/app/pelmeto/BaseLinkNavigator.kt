package app.pelmeto

import android.app.Activity
import app.faq.model.LinkType
import app.navigation2.UrlNavigator

/**
 * Resolves the url of a web link type from a string resource, optionally formatted
 * with a mask code, and opens it through the web and external navigator.
 */
abstract class BaseLinkNavigator<T>(
    private val activity: Activity,
    private val webAndExternalNavigator: UrlNavigator,
) {

    /**
     * Maps a link type to the string resource that holds its url; every open call goes through it.
     */
    abstract fun resourceIdFor(webLinkType: T): Int

    private fun getLinkText(webLinkType: T, maskCode: String?): String {
        val resId = resourceIdFor(webLinkType)
        // A null mask code reads the string as is; a non-null one fills the resource's format
        // argument.
        return if (maskCode != null) {
            activity.getString(resId, maskCode)
        } else {
            activity.getString(resId)
        }
    }

    open fun openWebLink(webLinkType: T) {
        webAndExternalNavigator.openLink(getLinkText(webLinkType, null), LinkType.EXTERNAL)
    }

    open fun openWebLinkInApp(webLinkType: T, maskCode: String?) {
        webAndExternalNavigator.openCustomTabWebOAuth(getLinkText(webLinkType, maskCode))
    }

    open fun openWebLinkExternal(webLinkType: T, maskCode: String?) {
        webAndExternalNavigator.openWebView(getLinkText(webLinkType, maskCode))
    }
}
