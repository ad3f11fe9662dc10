package app.meals2

import app.contract.ScreenInfo

/**
 * Screen name and title are the same fixed string, "meals".
 */
object MealsTrackingKey : ScreenInfo {
    override fun getScreenName(): String = "meals"
    override fun getScreenTitle(): String = "meals"
}
