package app.modules.core.system.permissions

import android.app.Activity
import com.talmetec.core.domain.repositories.PermissionRepository
import com.vanniktech.rxpermission.RealRxPermission
import io.reactivex.Single

/**
 * Answers whether [activity] holds a permission (from the system, through [checker]) and asks the user for one;
 * each request is handed to [repository] too.
 */
class PermissionProvider(
    private val activity: Activity,
    private val checker: PermissionChecker,
    options: Options,
    private val repository: PermissionRepository
) {
    class Options

    fun hasPermission(type: Permission.Type): Boolean = checker.isGranted(activity, type)

    fun requestPermission(type: Permission.Type): Single<Permission.Status> {
        repository.requestPermission(type.androidPermission)
        return RealRxPermission.getInstance(activity).request(type.androidPermission).map {
            if (it.state() == com.vanniktech.rxpermission.Permission.State.GRANTED) Permission.Status.GRANTED else Permission.Status.DENIED
        }
    }
}
