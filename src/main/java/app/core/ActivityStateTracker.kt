/*
 * Tracks which activity is in front and when the last pause happened, by registering itself for
 * the application's activity lifecycle callbacks, so callers can ask whether deep links may be
 * handled now and whether the app counts as in the background. Start and destroy callbacks
 * maintain currentActivity, pause and resume callbacks maintain pauseState, and the two query
 * methods only read these fields. register must run first; until callbacks arrive both fields stay
 * null, so deep linking reads as allowed and the app as in the background.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.ActivityLifecycleListener
import app.base.BaseActivity
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity
import com.talmetec.core.ui.feature.startup.StartupActivity
import javax.inject.Inject
import timber.log.Timber

class ActivityStateTracker
@Inject
internal constructor(
    private val startupState: StartupState
) : AppStateMonitor, ActivityLifecycleListener {

    // Null until the first pause or resume callback, and isAppInBackground treats null as
    // background.
    private var pauseState: ActivityPauseState? = null

    private var currentActivity: Activity? = null

    override fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    // A null current activity or one not extending BaseActivity allows deep links; a
    // StartupActivity defers to whether startup has been marked complete, and any other
    // BaseActivity defers to its own security state.
    override fun isDeepLinkingAllowed(): Boolean {
        (currentActivity as? BaseActivity ?: return true).also { activity ->
            Timber.d("Testing: isDeepLinkingAllowed. currentActiveActivity: ${activity.javaClass.simpleName}")
            return if (activity is StartupActivity) startupState.isComplete() else activity.securityState.allowsDeepLinks()
        }
    }

    override fun isAppInBackground(): Boolean {
        Timber.w("AppState: isAppInBackground. activityPausedState: $pauseState")
        return pauseState?.let {
            when (it) {
                is ActivityPauseState.Paused -> (System.currentTimeMillis() - it.timestamp).let { value ->
                    Timber.w("AppState: isAppInBackground. pauseDiff: $value")
                    // A pause followed by another activity's resume within 1000 ms reads as
                    // foreground; for example, a pause 1500 ms ago gives true and one 800 ms ago
                    // gives false.
                    value > 1000L
                }
                ActivityPauseState.Resumed -> false
            }
        } ?: true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        super.onActivityCreated(activity, savedInstanceState)

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked instance is cleared, so destroying an older activity after a newer one
        // has started keeps the newer one.
        if (activity == currentActivity) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        pauseState = ActivityPauseState.Paused(System.currentTimeMillis())
    }

    /**
     * Resuming a DeepLinkActivity does not count as the app returning to the foreground.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity !is DeepLinkActivity) {
            pauseState = ActivityPauseState.Resumed
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        super.onActivitySaveInstanceState(activity, outState)

    override fun onActivityStarted(activity: Activity) {
        // A DeepLinkActivity never becomes the current activity, so deep-link checks are made
        // against the activity underneath it.
        if (activity !is DeepLinkActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) = super.onActivityStopped(activity)

    /**
     * Last lifecycle state; Paused keeps the pause time in milliseconds.
     */
    internal sealed class ActivityPauseState {
        object Resumed : ActivityPauseState()

        class Paused(val timestamp: Long) : ActivityPauseState() {
            /**
             * Two Paused states are equal when their timestamps match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Paused) return false

                if (timestamp != other.timestamp) return false

                return true
            }

            override fun hashCode(): Int {
                return timestamp.hashCode()
            }

            override fun toString(): String {
                return "Paused(timestamp=$timestamp)"
            }


        }
    }

    private companion object

}
