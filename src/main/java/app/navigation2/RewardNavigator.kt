/*
 * Defines two reward entry points, each receiving the Activity and CoreNavigator to navigate with.
 */
package app.navigation2

import android.app.Activity

interface RewardNavigator {
    fun navigateToRewards(activity: Activity, navigator: CoreNavigator)
    fun navigateToRewardsMember(activity: Activity, navigator: CoreNavigator)
}
