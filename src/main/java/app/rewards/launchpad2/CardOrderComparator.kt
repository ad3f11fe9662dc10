/*
 * Sorts launchpad cards by ascending order value; cards with equal values compare as equal.
 */
package app.rewards.launchpad2

import kotlin.comparisons.compareValues

class CardOrderComparator : Comparator<RewardsLaunchpadCard> {
    override fun compare(left: RewardsLaunchpadCard, right: RewardsLaunchpadCard): Int
            = compareValues(left.order, right.order)
}
