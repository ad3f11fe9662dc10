/*
 * Turns the auto-check activated screen's two click streams into navigation. loadEnquiry
 * subscribes to both and detach clears those subscriptions, so each further loadEnquiry call adds
 * another pair of subscriptions.
 */
package com.talmetec.services.presentation.autocheck.activated

import android.app.Activity
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckFetchQuotesActivity
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckStatus
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * "See results" fetches the enquiry's quotes with the auto-check on, in place of this screen; the
 * navigation button closes it.
 */
class AutoCheckActivatedPresenterImpl @Inject constructor(
    private val activity: Activity
) : AutoCheckActivatedPresenter {

    /**
     * Holds both click subscriptions. clear() disposes of them but leaves the container usable, so
     * the presenter can be loaded again after detach.
     */
    private val disposables = CompositeDisposable()

    override fun loadEnquiry(view: AutoCheckActivatedView, enquiry: JourneyEnquiry) {
        disposables.add(view.seeResultsClicks().subscribe {
            activity.startActivity(AutoCheckFetchQuotesActivity.createIntent(activity, AutoCheckStatus.ENABLED, enquiry))
            // Finishing takes this screen off the back stack, so going back from the quotes does
            // not return here.
            activity.finish()
        })
        disposables.add(view.navigationClicks().subscribe { activity.finish() })
    }

    override fun detach() {
        disposables.clear()
    }
}
