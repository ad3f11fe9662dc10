/*
 * Drives the consent screen: init routes the view's events and loads the named provider. The
 * consent button registers consent, then logs in before handing over to the polling screen. The
 * provider's name is stored on load for that handover. Every request and the event subscription
 * share one CompositeDisposable that stop clears. Requests run on the IO scheduler and render on
 * the main thread.
 */
package com.talmetec.money.feature.consent.ui

import android.app.Activity
import app.navigation2.CoreNavigator
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.ProviderConsentRequest
import com.talmetec.money.feature.polling.ui.OBPollingActivity
import com.talmetec.money.feature.polling.ui.PollingData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import shared.app.core.domain.error.type.ErrorMessageType
import shared.platform.money.provider.model.Provider
import javax.inject.Inject

/**
 * Loads the provider named by the screen from the money backend and shows it; routes the screen's events on the activity:
 * "I agree" registers the consent, logs in to the provider and opens the polling screen for that login; the privacy policy,
 * terms and the help's action open their pages.
 */
class ConsentPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy,
    private val coreNavigator: CoreNavigator
) : ConsentPresenter {

    private val disposables = CompositeDisposable()
    /**
     * Set from the loaded provider and passed to the polling screen on connect.
     */
    private var providerName = ""

    override fun init(view: ConsentView, providerId: String, firstConsent: Boolean) {
        // The error action reloads the provider whatever the error type, including after a failed
        // submit. The help action opens the help centre whatever section it carries.
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                is ConsentViewEvent.HelpItemClicked -> view.render(ConsentViewState.ShowingHelp(event.section))
                is ConsentViewEvent.ErrorActionClicked -> load(view, providerId)
                is ConsentViewEvent.AcknowledgeClicked -> connect(view, providerId)
                is ConsentViewEvent.CancelClicked, is ConsentViewEvent.BackClicked -> activity.finish()
                is ConsentViewEvent.PrivacyPolicyClicked -> coreNavigator.openWebLink(CoreNavigator.WebLinkType.PRIVACY_POLICY_ABOUT)
                is ConsentViewEvent.TermsAndConditionsClicked -> coreNavigator.openTermsAndConditions()
                is ConsentViewEvent.HelpActionClicked -> coreNavigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE)
            }
        })
        load(view, providerId)
    }

    override fun stop() {
        disposables.clear()
    }

    private fun load(view: ConsentView, providerId: String) {
        view.render(ConsentViewState.PartialFormState)
        disposables.add(moneyProxy.getFinancialProviders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ providers ->
                val provider = providers.firstOrNull { it.id() == providerId }
                // The provider is matched by id(); a list without it gives ProviderNotFound rather
                // than a failure.
                if (provider == null) {
                    view.render(ConsentViewState.Error.ProviderNotFound)
                } else {
                    providerName = provider.name
                    // Two renders in sequence: the form with the provider's name, then the
                    // content-ready state.
                    view.render(ConsentViewState.FetchingForm(Provider(provider.name, null)))
                    view.render(ConsentViewState.ContentReady)
                }
            }, {
                view.render(ConsentViewState.Error.FetchFailed(ErrorMessageType.LoadFailed))
            }))
    }

    private fun connect(view: ConsentView, providerId: String) {
        view.render(ConsentViewState.Connecting(true))
        // Login runs only after consent registration succeeds; either failing renders
        // SubmitFailed. Each tap starts a new chain.
        disposables.add(moneyProxy.registerConsent(ProviderConsentRequest(providerId))
            .flatMap { moneyProxy.financialProviderLogin(providerId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ login ->
                view.render(ConsentViewState.Connecting(false))
                // The login id from the backend identifies the session to poll.
                activity.startActivity(OBPollingActivity.createIntent(activity, PollingData(providerId, login.loginId, providerName)))
                // Finishing removes the consent screen, so back from polling does not return here.
                activity.finish()
            }, {
                view.render(ConsentViewState.Error.SubmitFailed(ErrorMessageType.LoadFailed))
            }))
    }
}
