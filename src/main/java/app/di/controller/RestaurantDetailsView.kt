/*
 * View side of the banner: it renders a state and emits click events.
 */
package app.di.controller

import io.reactivex.Observable

interface RestaurantDetailsView {
    fun render(state: MealsViewState)
    val actionEvents: Observable<Unit>
}
