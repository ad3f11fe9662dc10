/*
 * The settings presenter calls render and showHelp here and listens on viewEvents.
 */
package com.talmetec.money.feature.provider.settings.ui

import io.reactivex.Observable

/**
 * The provider settings screen's view.
 */
interface RestaurantView {

    fun render(viewState: ViewState)

    fun showHelp(helpType: QualifyingPurchasesView)

    fun viewEvents(): Observable<RestaurantModel>

    fun loadData()
}
