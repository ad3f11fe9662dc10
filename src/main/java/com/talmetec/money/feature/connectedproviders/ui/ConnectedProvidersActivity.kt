/*
 * Shows the user's connected providers and turns user actions into ViewEvent values for a
 * presenter, then draws whatever ViewState the presenter sends back. List item clicks,
 * swipe-to-refresh, the eIDAS banner link, retry, the error dialog and the back key all feed one
 * PublishSubject. events() merges that subject with add-account button clicks and toolbar
 * navigation clicks. The layout, adapter and toolbar are set up before the presenter is attached,
 * and render switches between a loader, the list or an empty message, and an error.
 */
package com.talmetec.money.feature.connectedproviders.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import shared.app.core.domain.error.type.ErrorMessageType
import viewtext.throttledClicks
import app.image.ImageLoader
import app.modules.money.R
import app.common.money.feature.connectedproviders.model.ProviderItem
import app.models.findActivity
import melnorex.ActivityModule
import com.talmetec.core.ui.base.BaseActivity
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.util.EidasBannerHelper
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersContract.ViewEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_connected_providers.*

class ConnectedProvidersActivity : BaseActivity(), ConnectedProvidersView {

    @Inject
    lateinit var presenter: ConnectedProvidersPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private val viewEvents: PublishSubject<ViewEvent> = PublishSubject.create()
    private lateinit var listAdapter: ProvidersListAdapter
    private lateinit var toolbarDelegate: ToolbarDelegate

    // Finds the component through reflection on the application: for MoneyComponent the getter
    // name is "getMoneyComponent". A missing method, a failed invoke or a wrong cast is rethrown
    // as IllegalStateException, so a misconfigured application fails at injection time.
    override fun injectDependencies() {
        // The application exposes the component through a getter named after its type
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideOffersComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_connected_providers)

        setupToolbar()
        setupProvidersList()
        setupSwipeRefresh()
        bindEidasBanner()

        // Attached last because events() reads toolbarDelegate and rendering uses listAdapter, and
        // both are lateinit fields set just above.
        presenter.attach(this)
    }

    override fun onResumeContent() {
        presenter.resume()
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarDelegate(toolbar)
        toolbarDelegate.setTitleResource(this, R.string.connected_providers_title, true)
    }

    private fun setupProvidersList() {
        listAdapter = ProvidersListAdapter(imageLoader) {
            // An item click sends the provider's id, buyerId, logoUrl and name, so the presenter
            // needs no lookup of its own.
            viewEvents.onNext(ViewEvent.ProviderClick(it.id, it.buyerId, it.logoUrl, it.name))
        }
        providersList.adapter = listAdapter
    }

    private fun setupSwipeRefresh() {
        swipeToRefreshProviders.setColorSchemeResources(R.color.refresh_primary, R.color.refresh_secondary)
        swipeToRefreshProviders.setOnRefreshListener { viewEvents.onNext(ViewEvent.Refresh) }
    }

    private fun bindEidasBanner() {
        banner_eidas.findViewById<TextView>(R.id.bannerEidasTextView).let { bannerTextView ->
            val linkText = resources.getString(R.string.eidas_banner_text_link)
            EidasBannerHelper.bindLink(bannerTextView, linkText) {
                viewEvents.onNext(ViewEvent.EidasLinkClick)
            }
        }
    }

    override fun events(): Observable<ViewEvent> {
        // The cast widens the stream to ViewEvent so it can be merged with the subject and with
        // the Back events from the toolbar.
        return addAccountButton.throttledClicks().map { ViewEvent.AddAccount as ViewEvent }
            .mergeWith(viewEvents)
            .mergeWith(toolbarDelegate.navigationClicks().map { ViewEvent.Back })
    }

    override fun render(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showLoading(viewState.isRefreshing)
            is ViewState.Providers -> showProviders(viewState.providers)
            is ViewState.Error -> showError(viewState.errorMessageType)
        }
    }

    // super is not called, so the screen closes only if the presenter reacts to Back.
    override fun onBackPressed() {
        viewEvents.onNext(ViewEvent.Back)
    }

    private fun showLoading(isRefreshing: Boolean) {
        addAccountButton.visibility = View.GONE

        // A pull-to-refresh keeps the current list and shows the swipe spinner. A first load hides
        // the list behind the full-screen loadingView.
        if (isRefreshing) {
            swipeToRefreshProviders.isRefreshing = true
        } else {
            loadingView.visibility = View.VISIBLE
            swipeToRefreshProviders.visibility = View.GONE
        }
    }

    private fun showProviders(providers: List<ProviderItem>) {
        swipeToRefreshProviders.isRefreshing = false
        loadingView.visibility = View.GONE
        swipeToRefreshProviders.visibility = View.VISIBLE

        // With zero providers, the add-account button and the empty message are shown and the list
        // is hidden. With one or more providers, only the list is visible.
        val isListEmpty = providers.isEmpty()

        listAdapter.setItems(providers)
        addAccountButton.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        providersList.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        emptyProvidersListMessage.visibility = if (isListEmpty) View.VISIBLE else View.GONE
    }

    private fun showError(errorMessageType: ErrorMessageType) {
        swipeToRefreshProviders.isRefreshing = false
        loadingView.visibility = View.GONE

        // Only Blocking.Fatal opens the dialog. Every other error type offers a retry that sends
        // the same Refresh event as a swipe.
        if (errorMessageType == ErrorMessageType.Blocking.Fatal) {
            showErrorDialog()
        } else {
            showRetryError(errorMessageType) {
                onRetry {
                    viewEvents.onNext(ViewEvent.Refresh)
                }
            }
        }
    }

    private fun showErrorDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
            .setTitle(R.string.error_dialog_title)
            .setMessage(R.string.error_dialog_message)
            .setPositiveButton(R.string.error_dialog_button) { _, _ ->
                viewEvents.onNext(ViewEvent.Back)
            }
        dialogBuilder.show()
    }
}
