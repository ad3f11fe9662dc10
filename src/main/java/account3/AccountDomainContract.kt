/*
 * Domain contract for the account feature; its screen is always AccountIdentity.
 */
package account3

import app.contract.DomainContract
import app.contract.ScreenInfo
import javax.inject.Inject

class AccountDomainContract @Inject constructor() : DomainContract {
    override val screen: ScreenInfo get() = AccountIdentity
}
