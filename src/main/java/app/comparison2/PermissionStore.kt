/*
 * Records which named permissions the user has accepted and reads them back.
 */
package app.comparison2

interface PermissionStore {
    fun isAccepted(permission: String): Boolean
    fun setAccepted(permission: String)
}
