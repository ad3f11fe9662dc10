// Stand-in for RxPermission (com.vanniktech:rxpermission), which no registry here serves. request
// answers from the permission's current state (granted, revoked by policy, or else denied) and
// shows no system dialog.
package com.vanniktech.rxpermission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import io.reactivex.Single

class RealRxPermission private constructor(private val context: Context) {

    fun request(permission: String): Single<Permission> = Single.fromCallable {
        Permission(permission, when {
            isGranted(permission) -> Permission.State.GRANTED
            isRevokedByPolicy(permission) -> Permission.State.REVOKED_BY_POLICY
            else -> Permission.State.DENIED
        })
    }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isRevokedByPolicy(permission: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            context.packageManager.isPermissionRevokedByPolicy(permission, context.packageName)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): RealRxPermission = RealRxPermission(context.applicationContext ?: context)
    }
}
