/*
 * View side of the deep link screen: it shows whether a pending link exists and streams the user's
 * destination choices.
 */
package app.di.evnoria

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface DeepLinkView : ScreenCloser {

    fun setHasPendingDeepLink(hasPendingDeepLink: Boolean)

    fun destinationSelections(): Observable<DeepLinkDestination>
}
