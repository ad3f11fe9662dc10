package app.di.singletons2

import android.app.Application

interface DeepLinkStore {

    /**
     * Registers the deep link store as an Activity Lifecycle Callback on the application.
     */
    fun register(application: Application)
    fun setPendingDeepLink(deepLink: String)
    /**
     * Returns the pending link at most once; later calls get null until it is set again.
     */
    fun consumePendingDeepLink(): String?
}
