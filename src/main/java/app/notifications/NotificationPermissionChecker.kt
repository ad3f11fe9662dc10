package app.notifications

/**
 * Tells whether the app may show notifications.
 */
interface NotificationPermissionChecker {
    fun isNotificationAllowed(): Boolean
}
