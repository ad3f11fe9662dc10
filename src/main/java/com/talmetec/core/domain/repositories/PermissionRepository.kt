package com.talmetec.core.domain.repositories

/**
 * Holds and asks for the app's permissions (Android permission names).
 */
interface PermissionRepository {
    fun hasPermission(permission: String): Boolean
    fun requestPermission(permission: String)
}
