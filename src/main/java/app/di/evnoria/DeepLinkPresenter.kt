/*
 * Contract for a presenter that attaches a deep link view and routes the destinations it emits.
 */
package app.di.evnoria

import app.core.mvp.ViewAttachable

interface DeepLinkPresenter : ViewAttachable<DeepLinkView> {

    fun handleDeepLink(view: DeepLinkView, deeplink: String)
}
