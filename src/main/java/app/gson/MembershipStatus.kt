/*
 * Enumerates membership states, separating valid, expired, customer-only and guest users.
 */
package app.gson

enum class MembershipStatus {
    VALID_MEMBER, CUSTOMER, EXPIRED_MEMBER, GUEST
}
