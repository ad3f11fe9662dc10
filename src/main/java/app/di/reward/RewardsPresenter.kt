/*
 * Presenter contract that attaches a RewardsView and shows rewards for one product id.
 */
package app.di.reward

import app.core.mvp.ViewAttachable

interface RewardsPresenter : ViewAttachable<RewardsView> {
    fun showRewards(view: RewardsView, productId: Int)
}
