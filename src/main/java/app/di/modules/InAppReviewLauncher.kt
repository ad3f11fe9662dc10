package app.di.modules

/**
 * Review requests go to whatever was passed to setReviewSubject.
 */
interface InAppReviewLauncher {
    fun setReviewSubject(inAppReviewSubject: d90.a_2<Unit>)
    fun requestReview()
}
