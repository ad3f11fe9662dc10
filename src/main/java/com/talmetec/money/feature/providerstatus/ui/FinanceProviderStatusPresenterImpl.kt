package com.talmetec.money.feature.providerstatus.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Back closes the screen. No provider source is in the tree, so no status is loaded.
 */
class FinanceProviderStatusPresenterImpl @Inject constructor(
    private val activity: Activity
) : FinanceProviderStatusPresenter {

    private val disposables = CompositeDisposable()

    override fun start(view: FinanceProviderStatusView, providerId: String) {
        disposables.add(view.viewEvents().subscribe { event ->
            if (event == ViewEvent.Back) activity.finish()
        })
    }

    override fun detach() {
        disposables.clear()
    }
}
