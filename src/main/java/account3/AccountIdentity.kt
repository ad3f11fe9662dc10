/*
 * A single shared screen identity whose name and title are both "Account".
 */
package account3

import app.contract.ScreenInfo

object AccountIdentity : ScreenInfo {
    override val screenName: String get() = "Account"
    override val screenTitle: String get() = "Account"
}
