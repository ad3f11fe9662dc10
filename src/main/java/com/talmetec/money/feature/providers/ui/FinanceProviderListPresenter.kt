package com.talmetec.money.feature.providers.ui

import android.app.Activity
import app.modules.core.domain.error.messages.ErrorMessageType
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity
import com.talmetec.money.feature.customerfeedback.flow.CustomerFeedbackFlowActivity
import com.talmetec.money.feature.customerfeedback.flow.model.MoneyFeedbackFlow
import com.talmetec.money.domain.network.proxy.MoneyProxy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the providers from the money backend and shows them; a failed load shows a recoverable error, whose
 * retry loads again. A picked provider opens its consent screen; "Can't find your provider?" opens the feedback flow
 * that asks which provider; the confirmed menu closes the list.
 */
class FinanceProviderListPresenter @Inject constructor(private val moneyProxy: MoneyProxy, private val activity: Activity) {

    private val disposables = CompositeDisposable()

    fun attach(view: FinanceProviderListView) {
        disposables.add(view.retryClicks().subscribe { load(view) })
        disposables.add(view.providerSelections().subscribe { provider ->
            activity.startActivity(ConsentScreenActivity.createIntent(activity, provider.id(), true))
        })
        disposables.add(view.confirmClicks().subscribe { activity.finish() })
        disposables.add(view.secondCtaEvents().subscribe {
            activity.startActivity(CustomerFeedbackFlowActivity.createIntent(activity, MoneyFeedbackFlow.missingProvider(activity)))
        })
        load(view)
    }

    fun detach() {
        disposables.clear()
    }

    private fun load(view: FinanceProviderListView) {
        view.setLoading(true)
        disposables.add(moneyProxy.getFinancialProviders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ providers ->
                view.setLoading(false)
                view.render(QualifyingPurchasesView.Success(providers))
            }, {
                view.setLoading(false)
                view.render(QualifyingPurchasesView.Error(ErrorMessageType.General.Recoverable))
            }))
    }
}
