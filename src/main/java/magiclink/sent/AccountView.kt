package magiclink.sent

import app.magiclink.MagicLinkView
import io.reactivex.r_2

interface AccountView : MagicLinkView {
    fun render(viewState: AccountViewState)

    /**
     * Emits Unit because only the fact of a click matters.
     */
    val createAccountClicks: r_2<Unit>

    val resetPasswordClicks: r_2<Unit>
}
