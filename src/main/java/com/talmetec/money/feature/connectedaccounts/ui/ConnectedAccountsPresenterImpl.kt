/*
 * Drives the connected accounts screen: on attach it routes the view's click streams to navigation
 * and starts a load. Each load fetches the connected providers and the uncategorised recurring
 * payments in parallel. It renders one combined state: a flat account list and whether to show the
 * categorisation card. Refreshes reuse the same load, and every subscription sits in one
 * CompositeDisposable cleared on detach.
 */
package com.talmetec.money.feature.connectedaccounts.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.shared.core.data.remote.error.message.type.ErrorMessageType
import app.shared.money.R
import app.shared.money.domain.account.AuthenticatedAccount
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.ConnectedProviderWithAccounts
import com.talmetec.money.domain.network.proxy.model.UncategorisedRecurringPayments
import com.talmetec.money.feature.accountdetails.ui.BankAccountDetailsActivity
import com.talmetec.money.feature.profile.decoration.intro.ui.ParentScreen
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity
import com.talmetec.money.feature.providerstatus.ui.FinanceProviderStatusActivity
import com.talmetec.money.feature.profile.decoration.intro.ui.ProfileDecorationIntroActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the connected providers' accounts from the money backend (the "complete profile" card shows while
 * payments wait for a category); pull to refresh loads again. Up closes the screen; an account opens its details; "add account" opens the
 * provider list; an account's action opens its provider's status; the banner opens its link; "complete
 * profile" opens the categorisation intro from the connected accounts.
 */
class ConnectedAccountsPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : ConnectedAccountsPresenter {

    private val disposables = CompositeDisposable()

    /**
     * forceToRefresh only sets the flag of the first loading state; the requests are the same
     * either way.
     */
    override fun attachView(view: ConnectedAccountsView, forceToRefresh: Boolean) {
        disposables.add(view.upClicks().subscribe { activity.finish() })
        // Account rows open details by account id, while the action button below uses the provider
        // id.
        disposables.add(view.accountClickEvents().subscribe { activity.startActivity(BankAccountDetailsActivity.createIntent(activity, it.id)) })
        disposables.add(view.addAccountClicks().subscribe { activity.startActivity(FinanceProviderListActivity.createIntent(activity)) })
        disposables.add(view.completeProfileClicks().subscribe {
            activity.startActivity(
                ProfileDecorationIntroActivity.newIntent(activity, true, ParentScreen.ConnectedAccounts)
            )
        })
        disposables.add(view.accountActionEvents().subscribe {
            activity.startActivity(FinanceProviderStatusActivity.createIntent(activity, it.providerId))
        })
        disposables.add(view.eidasBannerClicks().subscribe {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.eidas_banner_link))))
        })
        // Pull to refresh always reloads with the refreshing flag set.
        disposables.add(view.refreshEvents().subscribe { load(view, true) })
        load(view, forceToRefresh)
    }

    private fun load(view: ConnectedAccountsView, refreshing: Boolean) {
        view.render(ConnectedAccountsViewState.LoadingViewState(refreshing))
        // The zip waits for both calls; if either fails, nothing partial shows and the
        // CONNECTED_ACCOUNTS error state renders. Providers are flattened in order, so two
        // providers with 2 and 1 accounts give three rows, each carrying its provider's name, logo
        // and id. The card shows when at least one payment is uncategorised. The cast types the
        // result as the base state.
        disposables.add(Single.zip(
            moneyProxy.getConnectedProvidersWithAccounts(),
            moneyProxy.getUncategorisedRecurringPayments(),
            BiFunction { providers: List<ConnectedProviderWithAccounts>,
                         uncategorised: UncategorisedRecurringPayments ->
                ConnectedAccountsViewState.AccountsViewState(
                    providers.flatMap { provider ->
                        provider.accounts.map { AuthenticatedAccount(it.id, it.name, provider.name, provider.logoUrl, provider.providerId) }
                    },
                    uncategorised.payments.isNotEmpty()
                ) as ConnectedAccountsViewState
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(it) }, { view.render(ConnectedAccountsViewState.ErrorViewState(ErrorMessageType.CONNECTED_ACCOUNTS)) }))
    }

    override fun detachView() {
        // Disposes pending loads and click subscriptions; the container stays reusable for another
        // attach.
        disposables.clear()
    }
}
