/*
 * Drives the connected providers screen. Attach stores the view, routes its events and registers
 * for the activity's destroy, and each resume loads the provider list. Only the newest load stays
 * subscribed, through a SerialDisposable, so a refresh cancels one in flight. Destroying the
 * activity clears every subscription, drops the view and unregisters the callback, after which
 * loads do nothing.
 */
package com.talmetec.money.feature.connectedproviders.ui

import android.app.Activity
import app.base.ActivityLifecycleListener
import android.content.Intent
import android.net.Uri
import app.shared.money.R
import app.common.money.feature.connectedproviders.model.ProviderItem
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersContract.ViewEvent
import com.talmetec.money.feature.provider.settings.ui.ProviderSettingsActivity
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import shared.app.core.domain.error.type.ErrorMessageType
import javax.inject.Inject

/**
 * Loads the connected providers (with their accounts) from the money backend each time the screen resumes, and again on a
 * refresh or retry; a provider opens its settings, "add account" the provider list, the eIDAS banner's link its page, back closes the screen.
 * A refused request (4xx) is fatal, any other failure can be retried.
 */
class ConnectedProvidersPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : ConnectedProvidersPresenter {

    private val disposables = CompositeDisposable()
    /**
     * set() disposes the previous load before holding the new one.
     */
    private val loadDisposable = SerialDisposable()
    private var view: ConnectedProvidersView? = null

    /**
     * Cleanup is tied to the activity's destroy instead of to a detach method.
     */
    private val destroyCallbacks = object : ActivityLifecycleListener {
        override fun onActivityDestroyed(a: Activity) {
            // Identity check: destroys of other activities in the same application are ignored.
            if (a === activity) {
                disposables.clear()
                loadDisposable.set(null)
                view = null
                a.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    override fun attach(view: ConnectedProvidersView) {
        this.view = view
        // Unregistering first keeps a second attach from registering the callback twice.
        activity.application.unregisterActivityLifecycleCallbacks(destroyCallbacks)
        activity.application.registerActivityLifecycleCallbacks(destroyCallbacks)
        disposables.add(view.events().subscribe { event ->
            when (event) {
                is ViewEvent.ProviderClick ->
                    activity.startActivity(ProviderSettingsActivity.createIntent(activity, event.id, event.buyerId))
                ViewEvent.Refresh -> load(true)
                ViewEvent.AddAccount -> activity.startActivity(FinanceProviderListActivity.createIntent(activity))
                ViewEvent.Back -> activity.finish()
                ViewEvent.EidasLinkClick ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.eidas_banner_link))))
            }
        })
    }

    override fun resume() {
        load(false)
    }

    private fun load(isRefreshing: Boolean) {
        // A missing view means not yet attached or already destroyed, so nothing loads.
        val view = view ?: return
        view.render(ViewState.Loading(isRefreshing))
        // Each provider becomes an item with its account count, so three accounts give 3. The
        // local view is captured, so results render into the view present when loading started.
        loadDisposable.set(moneyProxy.getConnectedProvidersWithAccounts()
            .map { providers -> providers.map { ProviderItem(it.providerId, it.loginId, it.name, it.logoUrl, it.accounts.size) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(ViewState.Providers(it)) }, { error ->
                val clientError = error is HttpException && error.code() in 400..499
                // A 4xx HttpException such as 404 renders the fatal blocking error. A 500, a
                // timeout or any non-HTTP failure renders LoadFailed.
                view.render(ViewState.Error(if (clientError) ErrorMessageType.Blocking.Fatal else ErrorMessageType.LoadFailed))
            }))
    }
}
