/*
 * Declares a presenter that attaches to a RewardsDetailsScreen and shows a product chosen by
 * integer id.
 */
package app.rewards3

import app.core.mvp.ViewAttachable

interface RewardsDetailsPresenter : ViewAttachable<RewardsDetailsScreen> {

    fun presentProduct(view: RewardsDetailsScreen, productId: Int)
}
