/*
 * Tracks the screen view once in attach and keeps the CTA click subscription in one composite,
 * which detach clears so later clicks no longer finish the activity.
 */
package com.talmetec.money.feature.customerfeedback.submitted.ui

import analytics.tracking2.ScreenViewTracker
import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Tracks the screen under the name it was started with; the button closes it.
 */
class CustomerFeedbackPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val screenViewTracker: ScreenViewTracker
) : CustomerFeedbackPresenter {

    private val disposables = CompositeDisposable()

    override fun attach(view: CustomerFeedbackView, screenName: String) {
        screenViewTracker.trackScreenView(screenName)
        disposables.add(view.ctaClicks().subscribe { activity.finish() })
    }

    override fun detach() {
        // clear, unlike dispose, leaves the composite usable for another attach.
        disposables.clear()
    }
}
