package com.talmetec.money.feature.insights.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Back closes the screen; an insight opens its deep link. No insights source is in the tree.
 */
class YourInsightsPresenter @Inject constructor(
    private val activity: Activity
) : QualifyingPurchasesView {

    private val disposables = CompositeDisposable()

    override fun attach(view: MotResponse) {
        disposables.add(view.backClicks().subscribe { activity.finish() })
        disposables.add(view.viewEvents().subscribe { event ->
            if (event is RestaurantView.InsightClick) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.deeplink)))
            }
        })
    }

    override fun detach() {
        disposables.clear()
    }
}
