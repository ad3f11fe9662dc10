/*
 * Presenter contract: it attaches a view, then shows a banner for each emitted banner parent.
 */
package app.di.controller

import app.core.mvp.ViewAttachable
import io.reactivex.Observable

interface RestaurantDetailsPresenter: ViewAttachable<RestaurantDetailsView> {
    fun bindView(view: RestaurantDetailsView, onReadyToShow: Observable<MealsBannerParent>)
}
