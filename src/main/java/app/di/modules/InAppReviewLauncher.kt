/*
 * Contract for asking for an in-app review: a subject is registered first, then each request
 * signals it.
 */
package app.di.modules

interface InAppReviewLauncher {
    fun setReviewSubject(inAppReviewSubject: io.reactivex.subjects.BehaviorSubject<Unit>)
    fun requestReview()
}
