/*
 * Navigation contract a feature implements. It maps URLs to routers, may offer shortcuts, and
 * builds the DeepLinkGate that decides per DeepLinkAppState whether a link may open.
 */
package navigation2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.firebase.tracking.FirebaseEventsTracker
import app.navigation2.CoreNavigator

interface AppNavigation {
    enum class DeepLinkAppState {
        USER_NOT_SENT_HOME_DURING_STARTUP,
        USER_ALREADY_IN_APP_OR_SENT_TO_HOME
    }

    /**
     * A null result gives no router for the URL, as DefaultAppLauncher returns for every URL.
     */
    fun resolveUrl(url: String): ActivityRouter?

    fun createShortcuts(context: Context): Array<Shortcut> {
        return emptyArray()
    }

    fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker
    ): DeepLinkGate

    class Shortcut(
        val productId: String,
        val label: Int,
        val isSecurityProtected: Boolean,
        val drawable: Int?,
        val graphId: Int,
    )
}
