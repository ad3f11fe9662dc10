package com.talmetec.money.feature.reconnectaccounts.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Up closes the screen. No accounts source is in the tree, so none is listed.
 */
class ReconnectAccountsPresenterImpl @Inject constructor(
    private val activity: Activity
) : ReconnectAccountsPresenter {

    private val disposables = CompositeDisposable()

    override fun attach(view: QualifyingPurchasesView) {
        disposables.add(view.events().subscribe { event ->
            if (event == MotResponse.NavigateUp) activity.finish()
        })
    }

    override fun detach() {
        disposables.clear()
    }
}
