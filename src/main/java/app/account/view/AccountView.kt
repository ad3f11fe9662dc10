package app.account.view

import app.magiclink.MagicLinkView
import io.reactivex.r_2

/**
 * User input arrives as streams; output goes through render with AccountViewState.
 */
interface AccountView: MagicLinkView {

	fun onCloseClicks(): r_2<Unit>

	fun onPrimaryClicks(): r_2<Unit>

	fun emailInput(): r_2<String>

	fun render(viewState: AccountViewState)
}
