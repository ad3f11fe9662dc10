/*
 * Defines a magic-link view that exposes close, primary-click and email-input streams and renders
 * an AccountViewState.
 */
package app.account.view

import app.magiclink.MagicLinkView
import io.reactivex.Observable

interface AccountView: MagicLinkView {

	fun onCloseClicks(): Observable<Unit>

	fun onPrimaryClicks(): Observable<Unit>

	fun emailInput(): Observable<String>

	fun render(viewState: AccountViewState)
}
