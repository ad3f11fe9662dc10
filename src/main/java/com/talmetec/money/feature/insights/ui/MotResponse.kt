/*
 * YourInsightsPresenter subscribes to viewEvents and backClicks, and calls render with each load's
 * state.
 */
package com.talmetec.money.feature.insights.ui

import io.reactivex.Observable

/**
 * The insights screen's view.
 */
interface MotResponse {

    fun viewEvents(): Observable<RestaurantView>

    fun render(model: RestaurantModel)

    fun showHelp()

    fun backClicks(): Observable<Unit>
}
