/*
 * Secures an activity window with FLAG_SECURE and by dropping touches while another window
 * obscures it; disable undoes both.
 */
package app.di.core

import android.app.Activity
import android.view.WindowManager
import javax.inject.Inject

class WindowFlagSecurity @Inject constructor() : ScreenSecurity {

    override fun enable(activity: Activity) {
        // Passing FLAG_SECURE as the mask changes only that bit and leaves the other window flags
        // as they are.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        activity.window.decorView.rootView.filterTouchesWhenObscured = true
    }

    override fun disable(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        activity.window.decorView.rootView.filterTouchesWhenObscured = false
    }
}
