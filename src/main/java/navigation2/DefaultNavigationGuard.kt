/*
 * Guard that never intercepts an activity and answers false to every navigation request.
 */
package navigation2

import android.app.Activity

object DefaultNavigationGuard : NavigationGuard {
    override fun shouldIntercept(activity: Activity): Boolean = false

    override fun shouldNavigate(activity: Activity, navigationId: Int): Boolean = false
}
