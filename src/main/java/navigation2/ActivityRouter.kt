/*
 * Single-method interface, so a lambda can open the main screen.
 */
package navigation2

import android.app.Activity

fun interface ActivityRouter {

    fun openMain(activity: Activity, wasCalledByMainActivity: Boolean)

}
