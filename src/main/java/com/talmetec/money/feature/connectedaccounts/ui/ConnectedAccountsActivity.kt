/*
 * Shows the user's connected accounts and turns user actions on the screen into Rx streams for
 * ConnectedAccountsPresenter. Injection finds the money component by reflection on the application
 * object and injects this activity through it. onCreateContent builds the toolbar, list, swipe
 * refresh and eIDAS banner first, then attaches the presenter with the force-refresh flag from the
 * intent. List, banner, swipe and back-key events go through PublishSubjects, while the two
 * buttons expose RxBinding clicks directly. The presenter answers through render, which switches
 * on three view states to set the refresh spinner, the categorisation card, the progress indicator
 * and the list.
 */
package com.talmetec.money.feature.connectedaccounts.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.shared.core.data.remote.error.message.type.ErrorMessageType
import app.image.ImageLoader
import com.jakewharton.rxbinding3.view.clicks
import app.shared.money.R
import app.shared.money.domain.account.AuthenticatedAccount
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.hideLoading as hideProgress
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.base.showLoading as showProgress
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.util.EidasBannerHelper
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.money.domain.dagger.MoneyComponent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ConnectedAccountsActivity : BaseActivity(), ConnectedAccountsView {

    companion object {
        /**
         * Intent extra key; onCreateContent reads it with a default of false when the extra is
         * absent.
         */
        private const val EXTRA_FORCE_TO_REFRESH = "forceToRefresh"

        /**
         * Builds the launch intent; the flag reaches the presenter unchanged through attachView.
         */
        fun createIntent(context: Context, forceToRefresh: Boolean): Intent {
            return Intent(context, ConnectedAccountsActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_FORCE_TO_REFRESH, forceToRefresh)
            }
        }
    }

    @Inject
    lateinit var presenter: ConnectedAccountsPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var toolbarDelegate: ToolbarDelegate
    private lateinit var accountsListAdapter: AccountsListAdapter

    /**
     * PublishSubjects emit only to current subscribers, so an event pushed before the presenter
     * subscribes is dropped, not replayed.
     */
    private val backPressedSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val refreshSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val accountClickSubject: PublishSubject<AuthenticatedAccount> = PublishSubject.create<AuthenticatedAccount>()
    private val accountActionSubject: PublishSubject<AuthenticatedAccount> = PublishSubject.create<AuthenticatedAccount>()
    private val eidasBannerSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component class
        val applicationContext = applicationContext
        // For the component class MoneyComponent this gives "getMoneyComponent", which must exist
        // as a public no-argument method on the application class.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        // A missing method, a failing invocation or a result that is not a MoneyComponent all end
        // up as an IllegalStateException naming the getter.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideAccountsComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_connected_accounts)

        setupToolbar()
        setupAccountsList()
        setupSwipeRefresh()
        setupEidasBanner()

        // Attach comes last because upClicks reads the lateinit toolbarDelegate and the list
        // events need the adapter, both set by the setup calls above.
        presenter.attachView(this, intent.getBooleanExtra(EXTRA_FORCE_TO_REFRESH, false))
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }

    /**
     * Each call looks the button up again and returns a new click stream.
     */
    override fun addAccountClicks(): Observable<Unit> {
        return findViewById<FloatingActionButton>(R.id.addAccountButton).clicks()
    }

    override fun accountActionEvents(): Observable<AuthenticatedAccount> {
        return accountActionSubject
    }

    override fun eidasBannerClicks(): Observable<Unit> {
        return eidasBannerSubject
    }

    override fun completeProfileClicks(): Observable<Unit> {
        return findViewById<AppCompatButton>(R.id.completeProfileAppCompatButton).clicks()
    }

    override fun accountClickEvents(): Observable<AuthenticatedAccount> {
        return accountClickSubject
    }

    override fun render(viewState: ConnectedAccountsViewState) {
        when (viewState) {
            is ConnectedAccountsViewState.LoadingViewState -> showLoading(viewState)
            is ConnectedAccountsViewState.AccountsViewState -> showAccounts(viewState)
            is ConnectedAccountsViewState.ErrorViewState -> showError(viewState)
        }
    }

    override fun refreshEvents(): Observable<Unit> {
        return refreshSubject
    }

    /**
     * super is not called, so the back key does not close the activity here; it only emits, and
     * any navigation is left to subscribers of upClicks.
     */
    override fun onBackPressed() {
        backPressedSubject.onNext(Unit)
    }

    override fun upClicks(): Observable<Unit> {
        // The empty map turns toolbar navigation clicks into Unit so they can merge with back
        // presses into one stream.
        return toolbarDelegate.navigationClicks().map { }.mergeWith(backPressedSubject)
    }

    private fun showError(viewState: ConnectedAccountsViewState.ErrorViewState) {
        findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshAccounts).isRefreshing = false
        findViewById<FrameLayout>(R.id.categorisationCard).visibility = View.GONE
        hideProgress()

        // This error type gets a modal dialog with no retry; any other type uses the shared error
        // message, whose retry feeds refreshSubject just like a swipe.
        if (viewState.errorType == ErrorMessageType.CONNECTED_ACCOUNTS) {
            showErrorDialog()
        } else {
            showErrorMessage(viewState.errorType) {
                onRetry { refreshSubject.onNext(Unit) }
            }
        }
    }

    private fun showLoading(viewState: ConnectedAccountsViewState.LoadingViewState) {
        // True shows the swipe spinner and hides the card; false shows the base progress indicator
        // instead and leaves the spinner and card as they are.
        if (viewState.isLoading) {
            findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshAccounts).isRefreshing = true
            findViewById<FrameLayout>(R.id.categorisationCard).visibility = View.GONE
        } else {
            showProgress()
        }
    }

    /**
     * Clears both loading indicators, shows the card only when the state asks for it, then hands
     * the accounts to the adapter.
     */
    private fun showAccounts(viewState: ConnectedAccountsViewState.AccountsViewState) {
        findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshAccounts).isRefreshing = false
        findViewById<FrameLayout>(R.id.categorisationCard).visibility =
                if (viewState.showCategorisationCard) View.VISIBLE else View.GONE
        hideProgress()
        accountsListAdapter.setAccounts(viewState.accounts)
    }

    private fun setupEidasBanner() {
        // The bound link runs the Runnable, which feeds eidasBannerSubject, the stream returned by
        // eidasBannerClicks.
        EidasBannerHelper.bindLink(
                findViewById<FrameLayout>(R.id.banner_eidas).findViewById<TextView>(R.id.bannerEidasTextView),
                resources.getString(R.string.eidas_banner_text_link),
                Runnable { eidasBannerSubject.onNext(Unit) })
    }

    private fun setupAccountsList() {
        // The adapter's callbacks only forward the tapped account into the matching subject, and
        // the presenter decides what happens.
        accountsListAdapter = AccountsListAdapter(imageLoader).apply {
            setOnAccountClickListener { accountClickSubject.onNext(it) }
            setOnAccountActionListener { accountActionSubject.onNext(it) }
        }

        findViewById<RecyclerView>(R.id.accountsList).apply {
            adapter = accountsListAdapter
        }
    }

    private fun setupSwipeRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshAccounts).apply {

            setColorSchemeResources(
                    R.color.swipeColorPrimary,
                    R.color.swipeColorAccent)

            setOnRefreshListener {
                refreshSubject.onNext(Unit)
            }
        }
    }

    private fun setupToolbar() {
        findViewById<CentredToolbar>(R.id.toolbar).also {
            toolbarDelegate = ToolbarDelegate(it)
            toolbarDelegate.setTitleResource(this, R.string.toolbarTitle, true)
        }
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.errorTitle)
                .setMessage(R.string.errorMessage)
                .setPositiveButton(R.string.errorButton, DismissClickListener)
                .show()
    }

    /**
     * A single shared listener whose only action is closing the dialog, so the positive button
     * never triggers a retry.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) = di.dismiss()
    }
}
