/*
 * Declares the rewards details screen: four click streams the presenter subscribes to, a method to
 * show a reward definition, and closing through ScreenCloser.
 */
package app.rewards3

import app.core.mvp.ScreenCloser
import io.reactivex.Observable
import rewards.details.RewardDetailsDefinition

interface RewardsDetailsScreen : ScreenCloser {

    fun ctaClicks(): Observable<Unit>

    fun termsClicks(): Observable<Unit>

    fun closeClicks(): Observable<Any>

    fun helpClicks(): Observable<Unit>

    fun showProductDetails(viewModel: RewardDetailsDefinition)
}
