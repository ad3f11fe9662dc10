/*
 * Decides in onCreate whether the activity may run or must restart the task from the launcher, and
 * records the outcome in startUpState. The StartupState read there is the same one that
 * notifyStartUp marks complete, so activities created after that pass the check. Start-up
 * completion, resume and handleBackPress all funnel into the same navigation check. Deep-link and
 * formatter requests go to lazily resolved collaborators, and the nested Factory builds one
 * delegate per activity.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.StartupState
import app.core.wiring.UiContractsHolder
import app.datetime.DateStyle
import app.datetime.TemporalFormatter
import app.di.modules.InAppReviewLauncher
import app.di.singletons2.ToggleState
import dagger.Lazy
import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import javax.inject.Inject

/**
 * The [CoreActivityDelegate] of every [BaseActivity]: sends the user through start-up when an
 * activity that needs it opens before start-up is complete, applies the screen guards of the UI
 * contracts, and answers deep-link intents and date formats.
 */
class StartupActivityDelegate(
    private val activity: Activity,
    private val activityStateFunc: () -> ActivityState,
    private val deepLinkIntentDelegateFactory: Lazy<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory>,
    private val temporalFormatter: Lazy<TemporalFormatter>,
    private val startupState: Lazy<StartupState>,
    private val uiContractsHolder: Lazy<UiContractsHolder>,
    private val pendingSignOut: Lazy<ToggleState>,
    private val inAppReviewLauncher: Lazy<InAppReviewLauncher>,
    private val inAppReviewRequester: InAppReviewRequester
) : CoreActivityDelegate {

    /**
     * Starts as SUCCESS and only onCreate changes it, so reading it before onCreate reports
     * success.
     */
    override var startUpState: CoreActivityDelegate.StartUpResult = CoreActivityDelegate.StartUpResult.SUCCESS
        private set

    /**
     * Built on the first deep-link request, so activities that never build one never resolve the
     * factory.
     */
    private val deepLinkIntentDelegate by lazy { deepLinkIntentDelegateFactory.get().create(activity) }

    override fun onCreate(): CoreActivityDelegate.StartUpResult {
        // The state function is called once per onCreate, so both checks below see the same
        // ActivityState.
        val activityState = activityStateFunc()
        // An activity restored or opened directly after the process died starts over from the
        // launcher, which runs start-up first.
        if (activityState.requiresStartup && !startupState.get().isComplete()) {
            // When the package has no launch intent, nothing is started, but the activity still
            // finishes.
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { launchIntent ->
                activity.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            activity.finish()
            startUpState = CoreActivityDelegate.StartUpResult.START_UP_NOT_COMPLETED
            // Returns early, so an activity sent back through start-up leaves the pending sign-out
            // untouched.
            return startUpState
        }
        if (activityState.securityState.canClearPendingSignOut()) {
            pendingSignOut.get().clear()
        }
        startUpState = CoreActivityDelegate.StartUpResult.SUCCESS
        return startUpState
    }

    override fun onStartUpComplete() {
        applyScreenGuards()
    }

    override fun onResume() {
        applyScreenGuards()
    }

    /**
     * Called when the shown screen changes within the activity (a tab or a back step), so the
     * guards follow the screen now shown.
     */
    override fun handleBackPress() {
        applyScreenGuards()
    }

    override fun notifyStartUp() {
        // Marks the shared StartupState complete, so onCreate in activities created afterwards
        // passes its start-up check.
        startupState.get().markComplete()
    }

    override fun <T : Serializable> createDeepLinkIntent(context: Context, extras: Bundle, deepLinkType: T): Intent =
        deepLinkIntentDelegate.createDeepLinkIntent(context, extras, deepLinkType)

    override fun createFormatter(temporal: TemporalAccessor, style: DateStyle): DateTimeFormatter? =
        temporalFormatter.get().createFormatter(temporal, style)

    /**
     * Start-up completion, resume and screen changes share this one check, so all three guard the
     * screen the same way.
     */
    private fun applyScreenGuards() {
        uiContractsHolder.get().registry.navigationChecker.shouldIntercept(activity)
    }

    class Factory @Inject constructor(
        private val deepLinkIntentDelegateFactory: Lazy<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory>,
        private val temporalFormatter: Lazy<TemporalFormatter>,
        private val startupState: Lazy<StartupState>,
        private val uiContractsHolder: Lazy<UiContractsHolder>,
        private val pendingSignOut: Lazy<ToggleState>,
        private val inAppReviewLauncher: Lazy<InAppReviewLauncher>,
        private val inAppReviewRequester: InAppReviewRequester
    ) : CoreActivityDelegate.CoreActivityDelegateFactory {

        /**
         * Each activity gets its own delegate, while every delegate from this factory shares the
         * Lazy dependencies passed in.
         */
        override fun create(activity: Activity, activityStateFunc: () -> ActivityState): CoreActivityDelegate =
            StartupActivityDelegate(
                activity,
                activityStateFunc,
                deepLinkIntentDelegateFactory,
                temporalFormatter,
                startupState,
                uiContractsHolder,
                pendingSignOut,
                inAppReviewLauncher,
                inAppReviewRequester
            )
    }
}
