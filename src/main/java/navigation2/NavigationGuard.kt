/*
 * Two Boolean checks: whether to intercept an activity, and whether to navigate to an id.
 */
package navigation2

import android.app.Activity

interface NavigationGuard {
    fun shouldIntercept(activity: Activity): Boolean
    fun shouldNavigate(activity: Activity, navigationId: Int): Boolean
}
