/*
 * Supplies ScreenInfo with the screen name and title both set to one string.
 */
package dalnovo

import app.contract.ScreenInfo

object PreviousQuotesRoute : ScreenInfo {
    override val screenName = "dalnoVo"
    override val screenTitle = "dalnoVo"
}
