/*
 * Implements permission checks and requests against the current Activity. PermissionMapper turns
 * each app permission into a manifest string, ContextCompat checks grants, and RxPermission shows
 * the system request. PermissionStore remembers which strings have been requested, because
 * observePermission marks one on every completed request. getPermissionStateFor uses that mark to
 * tell a never-asked permission from a permanently denied one, which Android's rationale flag
 * alone cannot separate.
 */
package app.core2

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
import androidx.core.app.NotificationManagerCompat
import app.comparison2.PermissionStore
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionProvider.PermissionState
import io.reactivex.Single
import javax.inject.Inject
import com.vanniktech.rxpermission.Permission as Response

class PermissionProviderImpl @Inject constructor(private val activity: Activity, private val permissionMapper: PermissionMapper, private val permissionResultMapper: PermissionResultMapper, private val permissionsRepository: PermissionStore): PermissionProvider {

  override fun getPermissionState(permission: Permission): PermissionState =
    getPermissionStateFor(toAndroidPermission(permission))

  @RequiresApi(Build.VERSION_CODES.M)
  override fun isPermissionGranted(permission: Permission): Boolean =
    when (permission) {
      // below Android 13 there is no notification runtime permission,
      // so areNotificationsEnabled must be used
      Permission.PRE_ANDROID_13_NOTIFICATION -> NotificationManagerCompat.from(activity).areNotificationsEnabled()
      else -> isGranted(toAndroidPermission(permission))
    }
  @RequiresApi(Build.VERSION_CODES.M)
  override fun observePermission(permission: Permission): Single<PermissionResult> {
    val androidPermissionString = toAndroidPermission(permission)
    return com.vanniktech.rxpermission.RealRxPermission.getInstance(activity).request(androidPermissionString)
      .doOnSuccess { permissionsRepository.setAccepted(androidPermissionString) }
      .map { response -> permissionResultMapper.mapRxStatus(realRxStatus = response.state()) }
  }


  /**
   * Order matters: the granted check comes first, so a granted permission is GRANTED even if it
   * was never recorded in the store. Example: a permission asked once and denied, with rationale
   * true, gives DENIED. If it was denied with don't-ask-again, rationale is false, so it gives
   * PERM_DENIED.
   */
  private fun getPermissionStateFor(permission: String) = when {
    isGranted(permission) -> PermissionState.GRANTED
    /**
     * The permission has not been requested before
     */
    !permissionsRepository.isAccepted(permission) -> PermissionState.NEVER_REQUESTED
    /**
     * The permission was requested and denied, and a rationale may still be shown
     */
    shouldShowRequestPermissionRationale(activity, permission) -> PermissionState.DENIED
    /**
     * The permission was requested and is permanently denied
     */
    else -> PermissionState.PERM_DENIED
  }

  @RequiresApi(Build.VERSION_CODES.M)
  private fun toAndroidPermission(permission: Permission) = permissionMapper.toPermissionString(permission)

  private fun isGranted(permission: String) = androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

  /**
   * Maps every RxPermission state one to one, with DENIED_NOT_SHOWN becoming PERM_DENIED.
   */
  class PermissionResultMapper @Inject constructor() {
    fun mapRxStatus(realRxStatus: Response.State): PermissionResult =
      when (realRxStatus) {
        Response.State.GRANTED -> PermissionResult.GRANTED
        Response.State.DENIED -> PermissionResult.DENIED
        Response.State.DENIED_NOT_SHOWN -> PermissionResult.PERM_DENIED
        Response.State.REVOKED_BY_POLICY -> PermissionResult.REVOKED_BY_POLICY
      }
  }
}
