/*
 * View contract: takes the session and a flag, and emits refresh signals and navigation actions as
 * streams.
 */
package app.rewards.launchpad

import io.reactivex.Observable
import account.AccountState

interface HomeView {
    fun bindSession(userSession: AccountState?, isElsaRenEnabled: Boolean)
    fun getRefreshSignals(): Observable<Unit>
    fun getActions(): Observable<HomeNavigation>
}
