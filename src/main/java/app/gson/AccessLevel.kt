/*
 * Enumerates four access tiers; declaration order fixes each ordinal.
 */
package app.gson

enum class AccessLevel {
    NONE,
    GUEST,
    CUSTOMER,
    MEMBER
}
