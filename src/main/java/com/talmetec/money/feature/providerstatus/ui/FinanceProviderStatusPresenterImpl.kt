package com.talmetec.money.feature.providerstatus.ui

import android.app.Activity
import app.modules.money.R
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the provider from the connected providers of the money backend and shows its consent's status; a
 * failed load shows the error, whose retry loads again. The action opens the provider's consent again;
 * back closes the screen.
 */
class FinanceProviderStatusPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : FinanceProviderStatusPresenter {

    private val disposables = CompositeDisposable()

    override fun start(view: FinanceProviderStatusView, providerId: String) {
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                ViewEvent.Back -> activity.finish()
                ViewEvent.Action -> activity.startActivity(ConsentScreenActivity.createIntent(activity, providerId, false))
                is ViewEvent.Retry -> load(view, event.providerId)
            }
        })
        load(view, providerId)
    }

    private fun load(view: FinanceProviderStatusView, providerId: String) {
        view.render(MotResponse.Loading)
        disposables.add(moneyProxy.getConnectedProvidersWithAccounts()
            .map { providers -> providers.first { it.providerId == providerId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ provider ->
                view.render(MotResponse.Idle)
                val status = when {
                    provider.consentDaysLeft <= 0 -> MotResponse.Content.Status.Expired
                    provider.consentDaysLeft <= EXPIRING_DAYS -> MotResponse.Content.Status.Expiring(provider.consentDaysLeft)
                    else -> MotResponse.Content.Status.Active
                }
                view.render(MotResponse.Content(provider.name, provider.logoUrl, provider.accounts.size, status))
            }, {
                view.render(MotResponse.Idle)
                view.render(MotResponse.Error(activity.getString(R.string.generic_error_message), providerId))
            }))
    }

    override fun detach() {
        disposables.clear()
    }

    private companion object {
        /** A consent with this many days left or fewer is shown as expiring. */
        const val EXPIRING_DAYS = 7
    }
}
