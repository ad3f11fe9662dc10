/*
 * Analytics contract for one screen view and three user actions on that screen.
 */
package app.deprecation2

interface DeprecationTracker {

    fun trackView()

    fun trackAction(analyticsEvent: DeprecationAction)

    enum class DeprecationAction {
        UPDATE_NOW,
        REMIND_ME_LATER,
        DEVICE_BACK
    }
}
