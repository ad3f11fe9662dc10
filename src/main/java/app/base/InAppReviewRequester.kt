/*
 * Starts the in-app review flow for an activity and logs only when the launcher's callback reports
 * a throwable; success is silent.
 */
package app.base

import android.app.Activity
import app.logging.AppLogger
import javax.inject.Inject

class InAppReviewRequester @Inject constructor(
    private val errorLogger: AppLogger,
    private val inAppReviewLauncher: ReviewFlowLauncher
) {

    fun requestReview(activity: Activity) {
        inAppReviewLauncher.launchInAppReview(activity) { throwable ->
            if (throwable != null) {
                errorLogger.log("InAppReview Unsuccessful", throwable)
            }
        }
    }
}
