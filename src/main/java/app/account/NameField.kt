/*
 * Names which of the two name fields a value belongs to.
 */
package app.account

enum class NameField {
    FIRST_NAME, LAST_NAME
}
