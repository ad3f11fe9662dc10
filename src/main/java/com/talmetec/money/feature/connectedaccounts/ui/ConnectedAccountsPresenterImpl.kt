package com.talmetec.money.feature.connectedaccounts.ui

import android.app.Activity
import com.talmetec.money.feature.accountdetails.ui.BankAccountDetailsActivity
import com.talmetec.money.feature.profile.decoration.intro.ui.ParentScreen
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity
import com.talmetec.money.feature.profile.decoration.intro.ui.ProfileDecorationIntroActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Up closes the screen; an account opens its details; "add account" opens the provider list; "complete profile" opens the categorisation intro from the connected accounts.
 * No accounts source is in the tree, so nothing is loaded.
 */
class ConnectedAccountsPresenterImpl @Inject constructor(
    private val activity: Activity
) : ConnectedAccountsPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ConnectedAccountsView, forceToRefresh: Boolean) {
        disposables.add(view.upClicks().subscribe { activity.finish() })
        disposables.add(view.accountClickEvents().subscribe { activity.startActivity(BankAccountDetailsActivity.createIntent(activity, it.id)) })
        disposables.add(view.addAccountClicks().subscribe { activity.startActivity(FinanceProviderListActivity.createIntent(activity)) })
        disposables.add(view.completeProfileClicks().subscribe {
            activity.startActivity(
                ProfileDecorationIntroActivity.newIntent(activity, true, ParentScreen.ConnectedAccounts)
            )
        })
    }

    override fun detachView() {
        disposables.clear()
    }
}
