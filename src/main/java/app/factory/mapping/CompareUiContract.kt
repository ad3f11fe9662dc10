/*
 * Fixed ScreenInfo whose screen name and title are both "compare".
 */
package app.factory.mapping

import app.contract.ScreenInfo

object CompareUiContract : ScreenInfo {

    override val screenName = "compare"

    override val screenTitle = "compare"
}
