/*
 * Contract that BaseActivity forwards its lifecycle, back press, deep-link intents and formatting
 * to. It is built by a factory that receives the activity and a supplier of its current
 * ActivityState.
 */
package app.base

import android.app.Activity
import app.datetime.TemporalFormatter

interface CoreActivityDelegate : DeepLinkIntentDelegate, TemporalFormatter {

    enum class StartUpResult {
        SUCCESS, START_UP_NOT_COMPLETED
    }

    val startUpState: StartUpResult
    fun handleBackPress()
    fun onCreate(): StartUpResult
    fun onResume()
    fun notifyStartUp()
    fun onStartUpComplete()

    fun interface CoreActivityDelegateFactory {
        fun create(
            activity: Activity,
            activityStateFunc: () -> ActivityState
        ): CoreActivityDelegate
    }
}
