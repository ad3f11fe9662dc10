package app.notifications

/**
 * Tells whether push notifications are permitted, for the user properties sent to Firebase.
 */
interface PushNotificationsPermissionProvider {
    fun checkPermission(): Boolean
}
