/*
 * Screen tracking key for meals, using one string for name and title.
 */
package app.meals2

import app.contract.ScreenInfo

object MealsTrackingKey : ScreenInfo {
    override val screenName: String = "meals"
    override val screenTitle: String = "meals"
}
