/*
 * Keeps the subject given to setReviewSubject and emits Unit on it for each review request. A
 * request made before any subject is set is logged with a setup exception and is not thrown.
 */
package app.di.modules

import app.logging.AppLogger
import javax.inject.Inject

class InAppReviewManager @Inject constructor(
    private val errorLogger: AppLogger
) : InAppReviewLauncher {

    /**
     * Each set call replaces the subject, so only the most recent one receives requests.
     */
    private lateinit var reviewSubject: io.reactivex.subjects.BehaviorSubject<Unit>
    override fun setReviewSubject(inAppReviewSubject: io.reactivex.subjects.BehaviorSubject<Unit>) {
        reviewSubject = inAppReviewSubject
    }

    override fun requestReview() {
        if (this::reviewSubject.isInitialized) {
            reviewSubject.onNext(Unit)
        } else {
            errorLogger.log("inAppReviewSubject cannot be null",
                InAppReviewSetupException())
        }
    }

    class InAppReviewSetupException : Throwable("InAppReviewSetupException")
}
