/*
 * Hosts a screen that lists accounts to reconnect and hands all of its logic to the injected
 * presenter. The presenter subscribes to events() and pushes states back through render().
 * events() merges toolbar navigation clicks, mapped to NavigateUp, with one subject that collects
 * list selections, retry taps and banner link taps. The toolbar, list and banner are all set up
 * before the presenter is attached, and the presenter is detached when content is destroyed.
 */
package com.talmetec.money.feature.reconnectaccounts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.image.ImageLoader
import app.modules.money.R
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.base.showLoading
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.util.EidasBannerHelper
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_reconnect_accounts.*

class ReconnectAccountsActivity : BaseActivity(), QualifyingPurchasesView {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ReconnectAccountsActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: ReconnectAccountsPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var toolbarDelegate: ToolbarDelegate

    private lateinit var reconnectAccountsAdapter: ReconnectAccountsAdapter

    // A PublishSubject gives each event only to its current subscribers, so events sent before the
    // presenter subscribes to events() are lost.
    private val viewEvents = PublishSubject.create<MotResponse>()

    // Looks up the component by reflection on the application context and fails with
    // IllegalStateException if the getter is missing, throws, or returns a non-MoneyComponent
    // value.
    override fun injectDependencies() {
        val context = applicationContext
        val moneyComponentClass = MoneyComponent::class.java
        // For example, simpleName "MoneyComponent" gives "getMoneyComponent".
        val methodName = "get" + moneyComponentClass.simpleName
        // The application exposes its MoneyComponent through a getter named after the component class
        val component = try {
            val getterMethod = context.javaClass.getMethod(methodName)
            getterMethod.invoke(context) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $methodName", e)
        }
        // This fills the lateinit presenter and imageLoader, so it must run before onCreateContent
        // reads them.
        component.provideStatementsComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reconnect_accounts)
        setupToolbar()
        setupAccountsRecycler()
        setupEidasBanner()
        // Attaching last matters because render() and events() use the lateinit adapter and
        // toolbarDelegate; earlier access would throw UninitializedPropertyAccessException.
        presenter.attach(this)
    }

    override fun onDestroyContent() {
        presenter.detach()
    }

    override fun render(viewState: RestaurantView) {
        when (viewState) {
            RestaurantView.Loading -> showLoading()

            is RestaurantView.Content -> {
                hideLoading()
                reconnectAccountsAdapter.setItems(viewState.items)
            }

            is RestaurantView.Error -> {
                hideLoading()
                // Retry goes back through the same event stream, so the presenter handles it like
                // any other view event.
                showErrorMessage(viewState.error) { onRetry { viewEvents.onNext(MotResponse.RetryClicked) } }
            }
        }
    }

    override fun events(): Observable<MotResponse> = Observable.merge(
            toolbarDelegate.navigationClicks().map { MotResponse.NavigateUp },
            viewEvents
    )

    private fun setupAccountsRecycler() {
        reconnectAccountsAdapter = ReconnectAccountsAdapter(imageLoader).apply {
            // The selected item is passed on unchanged as the event, so adapter items must already
            // be MotResponse values.
            setItemSelectionListener { reconnectAccounts -> viewEvents.onNext(reconnectAccounts) }
        }

        accountsRecyclerView.run {
            adapter = reconnectAccountsAdapter
        }
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarDelegate(toolbar).apply {
            setTitleResource(this@ReconnectAccountsActivity, R.string.reconnect_accounts_title, true)
        }
    }

    private fun setupEidasBanner() {
        val eidasBanner = banner_eidas
        val eidasBannerText = eidasBanner.findViewById<TextView>(R.id.bannerEidasTextView)

        val eidasLinkText = resources.getString(R.string.eidas_banner_text_link)
        // The link text comes from resources, and tapping it sends EidasBannerClicked into the
        // shared stream.
        EidasBannerHelper.bindLink(eidasBannerText, eidasLinkText, Runnable {
            viewEvents.onNext(MotResponse.EidasBannerClicked)
        })
    }
}
