/*
 * Stores each permission's acceptance as a boolean under the key "permission_accepted_" plus the
 * permission name, so "CAMERA" maps to "permission_accepted_CAMERA". An absent key reads as false,
 * and setAccepted can only write true.
 */
package app.comparison2

import app.KeyValueStore

class PreferencePermissionStore(private val preferenceRepository: KeyValueStore) : PermissionStore {
    override fun isAccepted(permission: String): Boolean {
        return preferenceRepository.getBoolean("$PERMISSION_ACCEPTED$permission", false)
    }

    override fun setAccepted(permission: String) {
        val editor = preferenceRepository.edit()
        editor.putBoolean("$PERMISSION_ACCEPTED$permission", true)
        editor.apply()
    }

    private companion object {
        private const val PERMISSION_ACCEPTED = "permission_accepted_"
    }
}
