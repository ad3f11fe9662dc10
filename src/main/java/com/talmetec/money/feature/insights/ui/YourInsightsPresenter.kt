/*
 * attach subscribes to back clicks and view events, then starts the first load. Every load,
 * including each retry, renders Loading and then either Content or Error. All subscriptions and
 * requests share one composite, which detach clears.
 */
package com.talmetec.money.feature.insights.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.modules.money.insights.cards.ui.widget.BillCard
import app.modules.money.insights.cards.ui.widget.CardAction
import app.modules.money.insights.cards.ui.widget.CardImage
import com.talmetec.money.domain.network.proxy.MoneyProxy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the insights from the money backend and lists them; a failed load shows the error, whose retry loads
 * again. Back closes the screen; an insight opens its deep link.
 */
class YourInsightsPresenter @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : QualifyingPurchasesView {

    private val disposables = CompositeDisposable()

    override fun attach(view: MotResponse) {
        disposables.add(view.backClicks().subscribe { activity.finish() })
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                // A retry runs load again, which first puts the screen back to Loading.
                RestaurantView.Retry -> load(view)
                is RestaurantView.InsightClick -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.deeplink)))
                RestaurantView.Help.Dismissed -> Unit
            }
        })
        load(view)
    }

    private fun load(view: MotResponse) {
        view.render(RestaurantModel.Loading)
        // An empty card list gives Content with no items. Any error, from the network or from
        // mapping, renders Error without its cause.
        disposables.add(moneyProxy.getInsight()
            .map { insight -> insight.cards.map { InsightsAdapter.Item(BillCard(CardImage.UrlCardImage(it.imageUrl), it.logoUrl, it.title, CardAction(it.ctaLabel, it.deeplink))) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(RestaurantModel.Content(it)) }, { view.render(RestaurantModel.Error) }))
    }

    override fun detach() {
        // Stops any pending load, so no render reaches a detached view.
        disposables.clear()
    }
}
