/*
 * Builds a MealsBaseNavigator for an activity on a given CoreNavigator.
 */
package meals.navigation

import android.app.Activity
import app.navigation2.CoreNavigator

interface MealsNavigatorFactory {
    fun create(activity: Activity, coreNavigator: CoreNavigator): MealsBaseNavigator
}
