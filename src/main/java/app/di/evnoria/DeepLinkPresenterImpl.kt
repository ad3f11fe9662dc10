/*
 * Routes a deep link screen's choice. Handling a link attaches the view, takes the stored pending
 * link, and tells the view whether one exists. Each destination the view later emits then opens
 * either the given link through the URL navigator or the pending link through the core navigator.
 */
package app.di.evnoria

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.di.singletons2.DeepLinkStore
import app.navigation2.CoreNavigator
import app.navigation2.UrlNavigator
import javax.inject.Inject

class DeepLinkPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val coreNavigator: CoreNavigator,
    private val webAndExternalNavigator: UrlNavigator,
    private val pendingDeepLinkDataSource: DeepLinkStore
) : MvpBasePresenter<DeepLinkView>(rxHelperFactory), DeepLinkPresenter {

    override fun handleDeepLink(view: DeepLinkView, deeplink: String) {
        attach2(view)
        // Read once here, before subscribing. Every later HOME selection reuses this captured
        // value.
        val pendingDeepLink = pendingDeepLinkDataSource.consumePendingDeepLink()
        view.setHasPendingDeepLink(pendingDeepLink != null)
        view.destinationSelections()
            .autoDisposeSubscribeObservable {
                when (it) {
                    DeepLinkDestination.MEERKAT_MUSIC -> webAndExternalNavigator.openAppLink(deeplink, null)
                    // HOME does nothing when no pending link was stored.
                    DeepLinkDestination.HOME -> pendingDeepLink?.let { coreNavigator.openAppLink(it, null) }
                }
            }
    }
}
