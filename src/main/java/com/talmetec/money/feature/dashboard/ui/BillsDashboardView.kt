/*
 * The dashboard's view: the presenter reads its three event streams and pushes each state through
 * render.
 */
package com.talmetec.money.feature.dashboard.ui

import io.reactivex.Observable

interface BillsDashboardView {

    fun preLoadEvents(): Observable<PreLoadViewEvent>

    fun postLoadEvents(): Observable<PostLoadViewEvent>

    fun showHelpContent()

    fun render(viewModel: RestaurantView)

    fun backClicks(): Observable<Unit>
}
