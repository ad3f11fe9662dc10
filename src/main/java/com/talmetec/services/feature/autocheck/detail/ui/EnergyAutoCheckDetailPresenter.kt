package com.talmetec.services.feature.autocheck.detail.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The navigation and toolbar back buttons close the screen. No auto-check source is in the tree,
 * so the list stays empty and the loading indicator is cleared.
 */
class EnergyAutoCheckDetailPresenter @Inject constructor(
    private val activity: Activity
) : MotResponse {

    private val disposables = CompositeDisposable()

    override fun attach(view: RestaurantView) {
        view.renderState(QualifyingPurchasesView.Empty)
        disposables.add(view.navigationClicks().mergeWith(view.toolbarBackClicks()).subscribe { activity.finish() })
    }

    override fun detach() {
        disposables.clear()
    }
}
