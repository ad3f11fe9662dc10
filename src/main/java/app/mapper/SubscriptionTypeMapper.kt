/*
 * Derives an AccessLevel from the account's subscription status.
 */
package app.mapper

import account.SubscriptionStatus
import app.gson.AccessLevel
import javax.inject.Inject

class SubscriptionTypeMapper @Inject constructor() {

    fun mapCustomerType(subscription: SubscriptionStatus): AccessLevel {
        // The when has no else branch, so it compiles only if it covers every SubscriptionStatus
        // subtype.
        return when (subscription) {
            is SubscriptionStatus.EmptySubscriptions -> AccessLevel.NONE
            is SubscriptionStatus.CustomerOrMember -> {
                // One member product status is enough for MEMBER. An empty product list makes
                // any() false, which gives CUSTOMER.
                if (subscription.productSubscriptionStatuses.any { it.isMember }) {
                    AccessLevel.MEMBER
                } else {
                    AccessLevel.CUSTOMER
                }
            }

            is SubscriptionStatus.UnavailableSubscriptions -> AccessLevel.GUEST
        }
    }
}
