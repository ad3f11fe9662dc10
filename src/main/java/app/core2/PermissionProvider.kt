/*
 * Contract for checking, classifying and requesting runtime permissions. PermissionState describes
 * a permission before asking. PermissionResult describes the outcome of a request, which can also
 * be a revocation by policy.
 */
package app.core2

import io.reactivex.Single

interface PermissionProvider {
  fun getPermissionState(permission: Permission): PermissionState
  fun isPermissionGranted(permission: Permission): Boolean
  fun observePermission(permission: Permission): Single<PermissionResult>

  enum class Permission {
    LOCATION,
    NOTIFICATION,
    PRE_ANDROID_13_NOTIFICATION
  }

  enum class PermissionState {
    NEVER_REQUESTED,
    GRANTED,
    DENIED,
    PERM_DENIED
  }

  enum class PermissionResult {
    GRANTED,
    DENIED,
    PERM_DENIED,
    REVOKED_BY_POLICY
  }
}
