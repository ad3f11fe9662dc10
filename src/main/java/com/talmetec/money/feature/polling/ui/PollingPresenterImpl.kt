/*
 * Drives the polling screen from start. It subscribes to the view's events, renders the logo step,
 * then polls. Each poll renders the loading step and repeats the accounts request until a response
 * other than 202 arrives. It parses that body into cards on an IO thread and renders them on the
 * main thread. Every subscription sits in one CompositeDisposable, which is cleared only when the
 * hosting activity is destroyed. A Retry event simply starts another poll.
 */
package com.talmetec.money.feature.polling.ui

import android.app.Activity
import app.base.ActivityLifecycleListener
import app.common.money.R
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.FinancialProviderLoginRequest
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity
import com.talmetec.money.feature.polling.ui.animation.AnimationState
import com.talmetec.money.feature.polling.ui.animation.CardsFullInfo
import com.talmetec.money.feature.polling.ui.animation.OpenBankingCardView
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Polls the money backend for the accounts of the login the consent screen started (it answers 202 while the bank
 * has not given them yet), animates them in as cards, and routes the screen's buttons on the activity.
 */
class PollingPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : PollingPresenter {

    private val disposables = CompositeDisposable()

    /**
     * Registered for the whole application, so it checks identity to react only to this
     * presenter's activity, and then unregisters itself.
     */
    private val lifecycleCallbacks = object : ActivityLifecycleListener {
        override fun onActivityDestroyed(a: Activity) {
            if (a === activity) {
                disposables.clear()
                a.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    /**
     * Registering in the constructor ties cleanup to the activity's destruction even if start is
     * never called.
     */
    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun start(view: PollingView, pollingData: PollingData) {
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                is PollingViewEvent.Retry -> poll(view, pollingData)
                is PollingViewEvent.ShowAccounts -> {
                    activity.startActivity(ConnectedAccountsActivity.createIntent(activity, true))
                    activity.finish()
                }
                is PollingViewEvent.SecondaryButtonClicked -> {
                    activity.startActivity(FinanceProviderListActivity.createIntent(activity))
                    activity.finish()
                }
                is PollingViewEvent.AccountsErrorAction -> activity.finish()
            }
        })
        view.render(PollingState.Animating(AnimationState.Logo))
        poll(view, pollingData)
    }

    private fun poll(view: PollingView, pollingData: PollingData) {
        view.render(PollingState.Animating(AnimationState.Loading))
        // Example: responses 202, 202, then 200 mean three requests, each resubscription delayed
        // two seconds; skipWhile drops both 202s and firstOrError takes the 200. Any other code,
        // such as 500, also ends the loop, and map turns it into an error.
        disposables.add(moneyProxy.getAccountsForProvider(FinancialProviderLoginRequest(pollingData.loginId))
            .repeatWhen { done -> done.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS) }
            .skipWhile { it.code() == ACCEPTED }
            .firstOrError()
            .map { response -> if (response.isSuccessful) cards(response.body()!!.string()) else throw IllegalStateException("${response.code()}") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cards ->
                if (cards.isEmpty()) {
                    // An empty account array counts as success and shows the no-accounts message
                    // with the bank name instead of cards.
                    view.render(PollingState.Accounts(activity.getString(R.string.refund_no_accounts, pollingData.bankName)))
                } else {
                    // The first card's colour drives the details step, which the isEmpty check
                    // above makes possible.
                    view.render(PollingState.Animating(AnimationState.Details(cards[0].cardColour)))
                    view.render(PollingState.Animating(AnimationState.Cards(CardsFullInfo(pollingData.bankName, cards))))
                }
            }, {
                // Non-2xx codes, parse failures and network errors all end here with one generic
                // message.
                view.render(PollingState.Error(activity.getString(R.string.generic_error_message)))
            }))
    }

    /**
     * Expects a JSON array of objects with balance, accountType and colour; a missing one throws
     * and ends the poll in the error branch, while a missing logoUrl becomes an empty string
     * through optString.
     */
    private fun cards(json: String): List<OpenBankingCardView.CardDetails> {
        val accounts = JSONArray(json)
        return (0 until accounts.length()).map { accounts.getJSONObject(it) }.map {
            OpenBankingCardView.CardDetails(BigDecimal(it.getString("balance")), it.getString("accountType"), it.getString("colour"), it.optString("logoUrl"))
        }
    }

    private companion object {
        const val ACCEPTED = 202
        const val POLL_INTERVAL_SECONDS = 2L
    }
}
