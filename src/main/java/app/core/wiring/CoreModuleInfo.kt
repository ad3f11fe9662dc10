/*
 * Screen info whose name and title are both the string "core".
 */
package app.core.wiring

import app.contract.ScreenInfo

object CoreModuleInfo : ScreenInfo {
    override val screenName: String = "core"

    override val screenTitle: String = "core"
}
