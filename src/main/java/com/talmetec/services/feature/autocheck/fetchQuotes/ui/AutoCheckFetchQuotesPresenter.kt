package com.talmetec.services.feature.autocheck.fetchQuotes.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows which way the auto-check runs; closing leaves the screen. No quote source is in the tree
 * (the quote service's QuoteDataSource is declared nowhere), so nothing is fetched.
 */
class AutoCheckFetchQuotesPresenter @Inject constructor(
    private val activity: Activity
) : QualifyingPurchasesView {

    private val disposables = CompositeDisposable()

    override fun attachView(view: MotResponse, autoCheckStatus: AutoCheckStatus) {
        view.showStatus(autoCheckStatus)
        disposables.add(view.closeEvents().subscribe { activity.finish() })
    }

    override fun detachView() {
        disposables.clear()
    }
}
