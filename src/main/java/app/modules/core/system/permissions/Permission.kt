package app.modules.core.system.permissions

/**
 * A runtime permission the app asks for ([Type], with the Android permission it stands for) and the answer to a
 * request ([Status]).
 */
class Permission {
    enum class Type(val androidPermission: String) { CAMERA(android.Manifest.permission.CAMERA) }

    enum class Status { GRANTED, DENIED }
}
