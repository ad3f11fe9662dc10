package com.talmetec.money.feature.provider.disconnect.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Back and continue both close the screen.
 */
class ProviderDisconnectPresenterImpl @Inject constructor(
    private val activity: Activity
) : ProviderDisconnectPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ProviderDisconnectView) {
        disposables.add(view.events().subscribe { activity.finish() })
    }

    override fun detachView() {
        disposables.clear()
    }
}
