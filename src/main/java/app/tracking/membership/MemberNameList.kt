/*
 * Collects the screen names of products the customer is a member of, in subscription order. The
 * list is empty when there are none.
 */
package app.tracking.membership

import account.SubscriptionStatus

object MemberNameList {
    @JvmStatic
    fun memberNames(customerOrMember: SubscriptionStatus.CustomerOrMember): List<String> {
        return customerOrMember.productSubscriptionStatuses
            .asSequence()
            .filter { it.isMember }
            .map { it.product.screenName }
            .toMutableList()
    }
}
