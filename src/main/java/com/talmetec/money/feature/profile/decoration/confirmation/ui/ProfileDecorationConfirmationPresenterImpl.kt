/*
 * Subscribes to the view's events and treats every one of them the same way, without reading its
 * value: it opens the connected accounts and finishes. detachView clears that single subscription,
 * so an event sent after detach opens nothing.
 */
package com.talmetec.money.feature.profile.decoration.confirmation.ui

import android.app.Activity
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * "View accounts" opens the connected accounts, refreshed, in place of this screen.
 */
class ProfileDecorationConfirmationPresenterImpl @Inject constructor(
    private val activity: Activity
) : ProfileDecorationConfirmationPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ProfileDecorationConfirmationView) {
        disposables.add(view.events().subscribe {
            activity.startActivity(ConnectedAccountsActivity.createIntent(activity, true))
            activity.finish()
        })
    }

    override fun detachView() {
        disposables.clear()
    }
}
