/*
 * Drives the bank account details screen. It subscribes to the view's event streams, then loads
 * the account from the connected providers. Once that succeeds, it loads the account's
 * transactions and recurring plans in parallel. The loaded account is kept in a field so menu and
 * connection clicks can reach its provider; before the first success those clicks do nothing.
 * Every subscription, including each reload, goes into one CompositeDisposable that detachView
 * clears. Loading runs on the IO scheduler and all rendering on the main thread.
 */
package com.talmetec.money.feature.accountdetails.ui

import android.app.Activity
import app.lib.core.domain.model.error.ErrorMessageType
import app.lib.money.domain.model.BankAccount
import app.lib.money.domain.model.ProviderStatus
import com.talmetec.money.data.model.RecurringBillCompositeId
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlan
import com.talmetec.money.domain.network.proxy.model.Transactions
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity
import com.talmetec.money.feature.provider.settings.ui.ProviderSettingsActivity
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillDetailsActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillsDashBoardActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Loads the account from the money backend's connected providers (its card and connection status), then its transactions
 * and recurring bills (the details: money in and out, the pages; an account with no transactions shows as empty, a failed
 * load as no activity with a retry). The menu opens the provider's settings, the connection button renews its consent,
 * "add account" opens the provider list, the help entries show their help, a bill opens its details, "see all bills" the recurring bills; back and up
 * close the screen.
 */
class BankAccountDetailsPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : BankAccountDetailsPresenter {

    /**
     * Holds every view and network subscription; clear() on detach disposes them but leaves the
     * container usable for a later attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by a successful load and null until then, so provider-dependent clicks are ignored
     * before it.
     */
    private var account: BankAccount? = null

    /**
     * Subscribes to all of the view's streams, then starts the first load; accountId is captured
     * for every retry.
     */
    override fun attachView(view: BankAccountDetailsView, accountId: String) {
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                // Retry restarts from the account lookup, not just the details.
                BankAccountDetailsViewEvent.RetryClicked -> load(view, accountId)
                BankAccountDetailsViewEvent.NavigationClicked -> activity.finish()
                // Both provider-dependent actions read the field at click time, so they use the
                // latest loaded account.
                BankAccountDetailsViewEvent.MenuItemClicked -> account?.provider?.let {
                    activity.startActivity(ProviderSettingsActivity.createIntent(activity, it.id, it.loginId))
                }
                BankAccountDetailsViewEvent.HelpItemClicked -> view.showUpdatedEvery24HoursHelp()
                BankAccountDetailsViewEvent.NoActivityHelpClicked -> view.showSomethingWrongHelp()
                BankAccountDetailsViewEvent.ConnectionButtonClicked -> account?.provider?.let {
                    activity.startActivity(ConsentScreenActivity.createIntent(activity, it.id, false))
                }
                BankAccountDetailsViewEvent.AddAccountClicked -> activity.startActivity(FinanceProviderListActivity.createIntent(activity))
            }
        })
        // System back and the navigation click both just finish the activity.
        disposables.add(view.backEvents().subscribe { activity.finish() })
        // A bill card opens that plan's details, keyed by its recurring payment plan id.
        disposables.add(view.billCardEvents().subscribe {
            activity.startActivity(RecurringBillDetailsActivity.createIntent(activity, RecurringBillCompositeId(it.recurringPaymentPlanId)))
        })
        // The emitted value is ignored; the dashboard opens with both of its optional arguments
        // null.
        disposables.add(view.recurringBillSelectionEvents().subscribe {
            activity.startActivity(RecurringBillsDashBoardActivity.newIntent(activity, null, null))
        })
        load(view, accountId)
    }

    override fun detachView() {
        disposables.clear()
    }

    /**
     * Renders CardLoading and finds the account and its login. On success it stores the account,
     * shows the card and status, then chains loadDetails.
     */
    private fun load(view: BankAccountDetailsView, accountId: String) {
        view.renderViewModel(BankAccountDetailsViewModel.CardLoading)
        disposables.add(moneyProxy.getConnectedProvidersWithAccounts()
            .map { logins ->
                val login = logins.first { login -> login.accounts.any { it.id == accountId } }
                // The id is searched again inside the chosen login, where the outer first()
                // already guarantees a match. If no login owns the id, that outer first() throws
                // and the error branch renders Failed(Generic).
                val account = login.accounts.first { it.id == accountId }
                // Expired only when expirationDate, parsed as an ISO date, is strictly before
                // today: yesterday's date gives EXPIRED, today's gives CONNECTED. A null date
                // counts as connected; an unparseable one throws into the generic error path.
                val expired = login.expirationDate?.let { LocalDate.parse(it).isBefore(LocalDate.now()) } ?: false
                // Pairs the built account with its status so the subscriber can destructure both.
                BankAccount(account.id, account.name, account.type, account.balance,
                    BankAccount.Provider(login.providerId, login.loginId, login.name, login.logoUrl, account.colour),
                    BankAccount.SyncStatus(null)) to if (expired) ProviderStatus.EXPIRED else ProviderStatus.CONNECTED
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (account, status) ->
                this.account = account
                view.renderViewModel(BankAccountDetailsViewModel.AccountLoaded(account))
                view.setConnectionStatus(status)
                // Details load only after the account, since they need its provider id and account
                // id.
                loadDetails(view, account)
            }, {
                // Any failure here ends in the generic error: the request, a missing account or a
                // bad date.
                view.renderViewModel(BankAccountDetailsViewModel.NoActivity.Failed(ErrorMessageType.Generic))
            }))
    }

    /**
     * Zips transactions with recurring plans, computes in and out totals, and renders
     * EmptyAccount, DetailsLoaded or a temporary failure.
     */
    private fun loadDetails(view: BankAccountDetailsView, account: BankAccount) {
        // The card's loading already shows the details' progress bar (Loading would hide the whole scroll).
        val bills = moneyProxy.getRecurringPaymentPlans(account.provider.id, account.id).map { listOf(it) }.toSingle(emptyList())
        // An emitted plan becomes a one-item list and completion without one an empty list, so
        // having no plan doesn't fail the zip. The zip waits for both calls; either failing
        // renders Failed(Temporary).
        disposables.add(Single.zip(moneyProxy.getTransactions(account.id), bills, BiFunction { transactions: Transactions, plans: List<RecurringPaymentPlan> ->
                val amounts = transactions.transactions.map { it.amount }
                // Money in is the sum of the positive amounts, or null when there are none. For
                // amounts 10, -3, -2.5 and 0, totalIn is 10.
                val totalIn = amounts.filter { it.signum() > 0 }.takeIf { it.isNotEmpty() }?.fold(BigDecimal.ZERO, BigDecimal::add)
                // Money out sums the negative amounts and negates them, giving 5.5 for the example
                // above. It is 0, never null, when nothing goes out; zero amounts count in neither
                // total.
                val totalOut = amounts.filter { it.signum() < 0 }.fold(BigDecimal.ZERO, BigDecimal::add).negate()
                AccountDetailsModel(AccountDetailsModel.Totals(totalIn, totalOut), transactions.transactions, plans)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ details ->
                view.renderViewModel(
                    if (details.transactions.isEmpty()) BankAccountDetailsViewModel.EmptyAccount
                    else BankAccountDetailsViewModel.DetailsLoaded(details)
                )
            }, {
                // A details failure uses the Temporary message type, unlike the Generic type of an
                // account failure.
                view.renderViewModel(BankAccountDetailsViewModel.NoActivity.Failed(ErrorMessageType.Temporary))
            }))
    }
}
