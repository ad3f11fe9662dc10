package app.core

import android.app.Application

interface AppStateMonitor {

    /**
     * Hooks lifecycle tracking into the application; before this, queries see no activity.
     */
    fun register(application: Application)
    fun isDeepLinkingAllowed(): Boolean

    /**
     * True when no activity has been resumed yet or the last pause happened more than 1000 ms ago.
     */
    fun isAppInBackground(): Boolean
}
