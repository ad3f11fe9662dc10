/*
 * Lists the two help sections, Account and Help, as enum constants.
 */
package app.deeplink

enum class HelpSection {
    Account,
    Help
}
