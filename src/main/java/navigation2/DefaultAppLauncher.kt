/*
 * Fallback navigation that handles nothing. No URL resolves to a router, the inherited default
 * offers no shortcuts, and its deep-link gate refuses every app state.
 */
package navigation2

import android.app.Activity
import android.content.Intent
import app.firebase.tracking.FirebaseEventsTracker
import app.navigation2.CoreNavigator

object DefaultAppLauncher : AppNavigation {
    const val HOME = "HOME"
    override fun resolveUrl(url: String): ActivityRouter? = null
    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker
    ): DeepLinkGate = DisabledDeepLinkGate
}
