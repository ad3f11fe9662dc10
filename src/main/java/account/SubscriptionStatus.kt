/*
 * Outcome of a subscription lookup: none, unavailable, or a list of per-product membership flags.
 */
package account

sealed class SubscriptionStatus {
    object EmptySubscriptions : SubscriptionStatus()
    object UnavailableSubscriptions : SubscriptionStatus()
    data class CustomerOrMember(val productSubscriptionStatuses: List<ProductSubscription>) : SubscriptionStatus()
}
