package app.config5

/**
 * Click and screen events of the notification screens: NotificationTracker sends manage, dismiss
 * and the screen view; the push consent showcase reports allow, later and dismiss.
 */
interface Analytics {
    fun onManageClicked()
    fun onAllowClicked()
    fun onLaterClicked()
    fun onDismissClicked()
    fun trackScreenView()
}
