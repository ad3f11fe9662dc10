/*
 * Bridges the settings screen's events and the backend's connected providers list. attach
 * subscribes to the view's events first and only then starts a load, so events sent during that
 * load are already handled. Each load renders Loading, then either Content or the failed-load
 * Toggle state. The last successful details are cached to build the disconnect screen's arguments.
 * All subscriptions share one composite that detach clears.
 */
package com.talmetec.money.feature.provider.settings.ui

import android.app.Activity
import app.navigation2.CoreNavigator
import com.talmetec.money.data.provider.details.model.OfferInfo
import com.talmetec.money.data.provider.settings.model.AccountDetails
import com.talmetec.money.data.provider.settings.model.ProviderDetails
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity
import com.talmetec.money.feature.provider.disconnect.ui.ProviderDisconnectActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import shared.app.core.domain.error.type.ErrorMessageType
import javax.inject.Inject

/**
 * Loads the provider login named by the screen, with its accounts, from the money backend (again on a retry). Renewing the
 * connection and adding or removing accounts go through the provider's consent again; a confirmed disconnect opens the
 * disconnect screen for the provider; a help entry shows its help, whose action opens the help centre; back closes the screen.
 */
class ProviderSettingsPresenter @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy,
    private val coreNavigator: CoreNavigator
) : MotResponse {

    private val disposables = CompositeDisposable()
    /**
     * Set only by a successful load and never cleared. It is null until then, so ConfirmDisconnect
     * does nothing; after a later failed retry it still holds the earlier details.
     */
    private var details: ViewState.Details? = null

    override fun attach(view: RestaurantView, providerId: String, providerLoginId: String) {
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                RestaurantModel.BackCtaClick -> activity.finish()
                RestaurantModel.RenewClick, RestaurantModel.AddOrRemoveClick ->
                    activity.startActivity(ConsentScreenActivity.createIntent(activity, providerId, false))
                is RestaurantModel.HelpItemClick -> view.showHelp(event.helpType)
                is RestaurantModel.ToggleChanged -> load(view, providerId, providerLoginId)
                // The disconnect screen gets the provider's name and icon URL, its account count
                // and providerId; for example, a login with 3 accounts passes 3.
                RestaurantModel.ConfirmDisconnect -> details?.let {
                    activity.startActivity(ProviderDisconnectActivity.newIntent(activity,
                        OfferInfo(it.provider().providerName(), it.provider().iconUrl(), it.accounts().size, providerId)))
                    activity.finish()
                }
                is RestaurantModel.HelpClick -> coreNavigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE)
                // Opening or cancelling the disconnect dialog changes nothing here.
                RestaurantModel.DisconnectClick, RestaurantModel.CancelDisconnect -> Unit
            }
        })
        load(view, providerId, providerLoginId)
    }

    override fun detach() {
        disposables.clear()
    }

    /**
     * Each call adds a new request to the composite without cancelling an earlier one, so
     * overlapping retries render in the order they finish.
     */
    private fun load(view: RestaurantView, providerId: String, providerLoginId: String) {
        view.render(ViewState.Loading)
        disposables.add(moneyProxy.getConnectedProvidersWithAccounts()
            .map { providers ->
                val login = providers.first { it.providerId == providerId && it.loginId == providerLoginId }
                // A login missing from the list makes first throw, and DateTime.parse can reject
                // an expirationDate. Both failures happen inside map, so they also end in the
                // Toggle state. A null expirationDate simply stays null.
                ViewState.Details(
                    ProviderDetails(login.name, login.logoUrl, login.expirationDate?.let { DateTime.parse(it) }),
                    login.accounts.map { AccountDetails(it.name, it.maskedAccountNumber) }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Cached before rendering, so a ConfirmDisconnect sent in response to this content
                // finds it.
                details = it
                view.render(ViewState.Content(it))
            }, {
                view.render(ViewState.Toggle(ErrorMessageType.LoadFailed))
            }))
    }
}
