/*
 * Connects an onboarding view to its hosting activity. attachView subscribes to the view's
 * completion and event streams, then gives the view three fixed pages built from string resources.
 * Both subscriptions go into one CompositeDisposable that detachView clears, so attach and detach
 * calls should pair up. Attaching twice without a detach adds a second pair of subscriptions.
 */
package com.talmetec.money.feature.onboarding.ui

import android.app.Activity
import com.talmetec.money.R
import com.talmetec.money.content.onboarding.model.OfferInfo
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the onboarding's pages; the exit button and the last page's completion close the onboarding.
 */
class MoneyOnboardingPresenterImpl @Inject constructor(
    private val activity: Activity
) : MoneyOnboardingPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: MoneyOnboardingView) {
        disposables.add(view.getCompletionStream().subscribe { activity.finish() })
        disposables.add(view.getViewEvents().subscribe { event ->
            if (event is ViewEvent.ExitClicked) activity.finish()
        })
        // The pages are rebuilt on each attach from the activity's resources, and no customer name
        // is passed.
        view.showPages(null, listOf(
            OfferInfo(activity.getString(R.string.money_onboarding_bills_title), activity.getString(R.string.money_onboarding_bills_body)),
            OfferInfo(activity.getString(R.string.money_onboarding_insights_title), activity.getString(R.string.money_onboarding_insights_body)),
            OfferInfo(activity.getString(R.string.money_onboarding_safe_title), activity.getString(R.string.money_onboarding_safe_body))
        ))
    }

    override fun detachView() {
        disposables.clear()
    }
}
