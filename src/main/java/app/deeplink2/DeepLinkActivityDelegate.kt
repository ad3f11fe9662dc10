/*
 * Decides what a deep-link activity does once created: it finishes the activity, then tries to
 * handle its intent. A dispatched deep-link intent goes to the navigation registry's gate. Any
 * other intent has its data URL stored as pending and resolved to a router. When nothing handled
 * the intent and the activity is the task root, StartupActivity is started instead. onCreate is
 * the only entry point, and it waits one second on the main thread when the app is in the
 * background. The nested factory supplies the shared dependencies and builds a new navigator for
 * each activity.
 */
package app.deeplink2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.comparison2.ApplicationRepository
import app.core.AppStateMonitor
import app.core.StartupState
import app.core.wiring.UiContractsHolder
import app.di.singletons2.DeepLinkStore
import app.firebase.tracking.FirebaseEventsTracker
import app.navigation2.CoreNavigator
import com.talmetec.core.ui.feature.startup.StartupActivity
import concurrency.SchedulerProvider
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation2.AppNavigation
import timber.log.Timber

class DeepLinkActivityDelegate private constructor(
    private val activity: Activity,
    private val wasCalledByMainActivity: () -> Boolean,
    private val navigator: CoreNavigator,
    private val appState: AppStateMonitor,
    private val schedulersProvider: SchedulerProvider,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val pendingDeepLinkDataSource: DeepLinkStore,
    private val startupState: StartupState,
    private val applicationRepository: ApplicationRepository,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : DeepLinkController {

    /**
     * Read from the registry on every access, so each call sees whichever navigation is registered
     * at that moment.
     */
    private val router: AppNavigation
        get() = uiContractCollectionProvider.registry.appNavigation

    /**
     * Returns whether the intent was handled. An intent takes the deep-link path only when it
     * carries both the flag extra and a type extra, as checked by IntentDeepLinkParams.isDeepLink.
     */
    private fun handleIntent(intent: Intent): Boolean {
        return if (IntentDeepLinkParams.isDeepLink(intent)) {
            handleDeepLinkIntent(intent)
        } else {
            handleNonDeepLinkIntent(intent)
        }
    }

    private fun handleDeepLinkIntent(intent: Intent): Boolean {
        val deepLinkingAllowed = appState.isDeepLinkingAllowed()
        Timber.v("DeepLink: handleDeepLinkIntent. deepLinkingAllowed=$deepLinkingAllowed")
        // The && short-circuits, so when deep linking is not allowed the gate is never created and
        // the result is false.
        return deepLinkingAllowed &&
            router.createDeepLinkGate(activity, navigator, intent, firebaseEventsTracker)
                .canOpen(
                    if ((applicationRepository.isLoggedIn() || intent.scheme == "oauth")) {
                        AppNavigation.DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME
                    } else {
                        AppNavigation.DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP
                    }
                )
    }

    /**
     * Reports the intent as handled whenever it has data, even if resolveUrl returns null and
     * nothing is opened. Null data returns false, so the caller can fall back to startup.
     */
    private fun handleNonDeepLinkIntent(intent: Intent): Boolean {
        val deepLinkUri = intent.data // for non-deeplink dispatch intents - the data will contain the url for the deep link
        val inAppInBackground = appState.isAppInBackground()
        val hasStartupCompleted = startupState.isComplete()
        Timber.v("DeepLink: handleNonDeepLinkIntent. inAppInBackground=$inAppInBackground. deepLinkUri=$deepLinkUri, hasStartupCompleted=$hasStartupCompleted")
        var result = false
        deepLinkUri?.let {
            // The URL is stored as pending before resolving, so it is kept even when no router
            // matches.
            pendingDeepLinkDataSource.setPendingDeepLink(it.toString())
            router.resolveUrl(it.toString())?.openMain(activity, wasCalledByMainActivity())
            result = true
        }

        return result
    }

    /**
     * finish() only marks the activity for finishing, so it can still start other activities in
     * the steps below.
     */
    private fun finishAndDispatch() {
        activity.finish()
        // A missing intent counts as not handled.
        val deepLinkHandled = activity.intent?.let(::handleIntent) ?: false
        val isTaskRoot = activity.isTaskRoot
        Timber.v("DeepLink: deepLinkHandled=$deepLinkHandled isTaskRoot=$isTaskRoot calledByMainActivity=${wasCalledByMainActivity()}")
        // Fall back to the startup flow when nothing handled the link and no other activity is in the task.
        if (!deepLinkHandled && isTaskRoot) {
            activity.startActivity(Intent(activity, StartupActivity::class.java))
        }
    }

    /**
     * The timer's disposable is discarded, so the delayed dispatch cannot be cancelled once
     * scheduled.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        // When the app is in the background, dispatch only after a one second delay.
        if (appState.isAppInBackground()) {
            Completable.timer(1, TimeUnit.SECONDS)
                .observeOn(schedulersProvider.mainThread())
                .subscribe {
                    handleDelayed(this)
                }
        } else {
            finishAndDispatch()
        }
    }

    companion object {
        /**
         * Runs the dispatch on the given delegate from inside the timer callback.
         */
        private fun handleDelayed(delegate: DeepLinkActivityDelegate) = with(delegate) {
            finishAndDispatch()
        }
    }

    class DeepLinkControllerFactory @Inject constructor(
        private val navigatorFactory: CoreNavigator.NavigatorFactory,
        private val appState: AppStateMonitor,
        private val schedulersProvider: SchedulerProvider,
        private val uiContractCollectionProvider: UiContractsHolder,
        private val pendingDeepLinkDataSource: DeepLinkStore,
        private val startupState: StartupState,
        private val applicationRepository: ApplicationRepository,
        private val firebaseEventsTracker: FirebaseEventsTracker
    ) : DeepLinkController.Factory {

        override fun create(
            activity: Activity,
            wasCalledByMainActivityFunc: () -> Boolean
        ): DeepLinkController {
            // A fresh navigator is built from the activity on each call, while the other
            // dependencies are shared across delegates.
            return DeepLinkActivityDelegate(activity, wasCalledByMainActivityFunc, navigatorFactory.createNavigator(activity), appState, schedulersProvider, uiContractCollectionProvider, pendingDeepLinkDataSource, startupState, applicationRepository, firebaseEventsTracker)
        }
    }
}
