package app.base

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject

/**
 * Runs Play's in-app review flow: asks for a review, then shows it over [Activity]. [onComplete]
 * gets the failure of either step, or null when the flow ran.
 */
class ReviewFlowLauncher @Inject constructor() {

    fun launchInAppReview(activity: Activity, onComplete: (Throwable?) -> Unit) {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
                    .addOnCompleteListener { launch -> onComplete(launch.exception) }
            } else {
                onComplete(request.exception)
            }
        }
    }
}
