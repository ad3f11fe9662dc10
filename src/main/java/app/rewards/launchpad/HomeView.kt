package app.rewards.launchpad

import io.reactivex.r_2
import account.AccountState

interface HomeView {
    /**
     * userSession is nullable, so implementations must handle a missing session.
     */
    fun bindSession(userSession: AccountState?, isElsaRenEnabled: Boolean)
    fun getRefreshSignals(): r_2<Unit>
    fun getActions(): r_2<HomeNavigation>
}
