package app.di.core

import android.app.Activity

/**
 * Provides a set of methods to configure screen security of the supplied activity.
 */
interface ScreenSecurity {
    /**
     * enable may still clear security; ConditionalScreenSecurity does so when consent is not
     * required.
     */
    fun enable(activity: Activity)
    fun disable(activity: Activity)
}
