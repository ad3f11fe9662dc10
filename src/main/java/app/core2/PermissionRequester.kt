/*
 * Requests a permission by delegating to PermissionProvider.observePermission, so callers such as
 * the location provider depend on this class rather than on the provider.
 */
package app.core2

import android.os.Build
import androidx.annotation.RequiresApi
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import io.reactivex.Single
import javax.inject.Inject

class PermissionRequester @Inject constructor(
  private val permissionProvider: PermissionProvider
) {

  @RequiresApi(Build.VERSION_CODES.M)
  fun requestPermission(permission: Permission): Single<PermissionResult> =
    permissionProvider.observePermission(permission)

}
