/*
 * Four subscription states, with Unknown holding the first ordinal.
 */
package app.gson

enum class SubscriptionStatus {
    Unknown, Active, Expired, Revoked
}
