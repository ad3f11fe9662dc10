package com.talmetec.money.feature.reconnectaccounts.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.modules.money.R
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the connected providers from the money backend and lists those whose consent has run out; a failed
 * load shows the error, whose retry loads again. A selected provider opens its consent again; the banner
 * opens its link; up closes the screen.
 */
class ReconnectAccountsPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : ReconnectAccountsPresenter {

    private val disposables = CompositeDisposable()

    override fun attach(view: QualifyingPurchasesView) {
        disposables.add(view.events().subscribe { event ->
            when (event) {
                MotResponse.NavigateUp -> activity.finish()
                MotResponse.RetryClicked -> load(view)
                MotResponse.EidasBannerClicked ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.eidas_banner_link))))
                is MotResponse.AccountSelected ->
                    activity.startActivity(ConsentScreenActivity.createIntent(activity, event.account.providerId, false))
            }
        })
        load(view)
    }

    private fun load(view: QualifyingPurchasesView) {
        view.render(RestaurantView.Loading)
        disposables.add(moneyProxy.getConnectedProvidersWithAccounts()
            .map { providers -> providers.filter { it.consentDaysLeft <= 0 }.map { ReconnectAccountsAdapter.Item(it.providerId, it.name, it.logoUrl) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(RestaurantView.Content(it)) }, { view.render(RestaurantView.Error(activity.getString(R.string.generic_error_message))) }))
    }

    override fun detach() {
        disposables.clear()
    }
}
