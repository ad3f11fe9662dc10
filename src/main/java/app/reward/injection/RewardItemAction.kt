package app.reward.injection

/**
 * A tap on one row of the rewards list, carrying the row's item.
 */
sealed class RewardItemAction {
    class GoToProduct(val item: RewardItem) : RewardItemAction()

    class ViewOfferDetails(val item: RewardItem) : RewardItemAction()
}
