/*
 * Deletion and content states travel on two separate render methods, renderState and
 * renderViewState.
 */
package com.talmetec.services.feature.autocheck.detail.ui

import com.talmetec.services.presentation.autocheck.detail.model.item.ItemClickEvent
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The auto-check detail screen's view.
 */
interface RestaurantView {

    fun navigationClicks(): Observable<Unit>

    /**
     * The presenter subscribes once per turn-off tap and deletes only on DELETE.
     */
    fun confirmDialogResult(): Single<ConfirmDialogResult>

    fun toolbarBackClicks(): Observable<Unit>

    fun itemClicks(): Observable<ItemClickEvent>

    fun retryClicks(): Observable<Unit>

    fun renderState(state: QualifyingPurchasesView)

    fun renderViewState(viewState: RestaurantModel)
}
