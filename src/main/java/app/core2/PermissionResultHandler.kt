/*
 * Stores the outcome of a notification permission request in the repository.
 */
package app.core2

import app.comparison2.ApplicationRepository
import app.core2.PermissionProvider.PermissionResult
import javax.inject.Inject

class PermissionResultHandler @Inject constructor(
    private val applicationRepository: ApplicationRepository
) {

    fun handlePermissionResult(permissionResult: PermissionResult) {
        // DENIED and REVOKED_BY_POLICY both count as rejected. Any other result leaves the stored
        // state unchanged.
        when (permissionResult) {
            PermissionResult.GRANTED -> applicationRepository.setNotificationPermissionGranted()
            PermissionResult.DENIED,
            PermissionResult.REVOKED_BY_POLICY -> applicationRepository.setNotificationPermissionRejected()
            else -> {}
        }
    }
}
