/*
 * Enumerates three kinds of account, and declaration order fixes each constant's ordinal.
 */
package app.content2

enum class AccountType { Member, Customer, Guest }
