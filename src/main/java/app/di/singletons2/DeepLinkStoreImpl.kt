/*
 * Keeps at most one pending deep link and, once registered for activity callbacks, drops it when
 * the app moves between two ordinary activities. setPendingDeepLink overwrites any earlier link,
 * and consumePendingDeepLink hands it out once.
 */
package app.di.singletons2

import android.app.Activity
import android.app.Application
import app.base.ActivityLifecycleListener
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity
import com.talmetec.core.ui.feature.startup.StartupActivity
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

class DeepLinkStoreImpl @Inject constructor() : DeepLinkStore, ActivityLifecycleListener {

    private val pendingLink by lazy { AtomicReference<String>() }
    /**
     * Last resumed activity, used as the previous side of the next transition.
     */
    private var currentActivity: Activity? = null

    override fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun setPendingDeepLink(deepLink: String) {
        pendingLink.set(deepLink)
    }

    override fun consumePendingDeepLink(): String? =
        pendingLink.getAndSet(null)

    override fun onActivityResumed(activity: Activity) {
        // The first resume after registering has no previous activity, so nothing is cleared.
        currentActivity?.let {
            clearStalePendingLink(it, activity)
        }
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: if A resumes, then B, then A is destroyed, B stays current.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    private fun clearStalePendingLink(
        previousActivity: Activity,
        newActivity: Activity
    ) {
        if (pendingLink.get() == null) return

        // Transitions involving the startup or deep link screens keep the pending deep link.
        if (!previousActivity.isStartupOrDeepLink() && !newActivity.isStartupOrDeepLink()) {
            Timber.w("Pending deep link was removed. previousActivity=$previousActivity, newActivity=$newActivity")
            pendingLink.set(null)
        }
    }

    private fun Activity.isStartupOrDeepLink(): Boolean =
        this is StartupActivity || this is DeepLinkActivity

}
