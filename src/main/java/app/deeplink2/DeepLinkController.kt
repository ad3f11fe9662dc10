/*
 * Contract for a per-activity deep-link handler and the factory that builds it.
 */
package app.deeplink2

import android.app.Activity

interface DeepLinkController {
    fun onCreate()
    interface Factory {
        fun create(
            activity: Activity,
            wasCalledByMainActivityFunc: () -> Boolean
        ): DeepLinkController
    }
}
