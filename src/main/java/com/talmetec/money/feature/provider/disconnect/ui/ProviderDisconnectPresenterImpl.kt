/*
 * On attach, starts two independent subscriptions: one to the screen's events and one to the
 * backend disconnect request. Both are held in one composite that detachView clears. The request
 * runs on the io scheduler and reports back on the main thread.
 */
package com.talmetec.money.feature.provider.disconnect.ui

import android.app.Activity
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Disconnects the provider's login on the money backend as the screen opens; continue opens the connected
 * accounts, refreshed, in place of this screen; back closes it.
 */
class ProviderDisconnectPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : ProviderDisconnectPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ProviderDisconnectView, providerId: String) {
        // Every event finishes the screen. Only ContinueButtonClick starts the connected accounts
        // first, so Back just closes.
        disposables.add(view.events().subscribe { event ->
            if (event == ViewEvent.ContinueButtonClick) activity.startActivity(ConnectedAccountsActivity.createIntent(activity, true))
            activity.finish()
        })
        // The request is sent on every attachView, whatever the user does; a failure is only
        // logged and nothing is shown.
        disposables.add(moneyProxy.disconnectFromProvider(providerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it, "Provider disconnect failed") }))
    }

    override fun detachView() {
        // Clearing also disposes a disconnect request still in flight.
        disposables.clear()
    }
}
