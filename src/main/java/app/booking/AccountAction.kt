/*
 * Lists two account operations: creating an account and resetting a password.
 */
package app.booking

enum class AccountAction {
    CREATE_ACCOUNT, RESET_PASSWORD
}
