/*
 * Distinguishes a guest user from a customer.
 */
package usertype

enum class UserType {
    GUEST,
    CUSTOMER,
}
