/*
 * Turns a clicked FAQ link into a navigator call chosen by which links it carries, with the
 * factory supplying a navigator for the given Activity.
 */
package app.pelmeto

import android.app.Activity
import app.click.ClickHandler
import app.faq.model.FaqLink
import app.navigation2.UrlNavigator
import javax.inject.Inject

/**
 * Passes clicked link to Navigator handler for further resolving
 * */
class WebLinkClickHandler(private val navigator: UrlNavigator) : ClickHandler {

    override fun onClick(clickInfo: FaqLink) {
        // Deep-link-only links pass a null fallback, so unresolved ones end in a log entry and
        // toast; any other FaqLink subtype is ignored.
        when (clickInfo) {
            is FaqLink.DeepLinkWithWebFallback ->
                navigator.openDeepLink(clickInfo.deepLink, clickInfo.webLink)
            is FaqLink.OnlyDeepLink ->
                navigator.openAppLink(clickInfo.deepLink, null)
            is FaqLink.OnlyWebLink ->
                navigator.openLink(clickInfo.webLink.url, clickInfo.webLink.linkType)
            else -> Unit
        }
    }

    class ClickHandlerFactory @Inject constructor(
        private val navigatorFactory: UrlNavigator.UrlNavigatorFactory
    ) : ClickHandler.ClickHandlerFactory {
        override fun create(activity: Activity) = WebLinkClickHandler(navigatorFactory.create(activity))
    }
}
