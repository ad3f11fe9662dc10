/*
 * Contract for reporting a screen being viewed or clicked by id.
 */
package app.di.presenters

interface ScreenTracker {
    fun trackScreenView(screenId: String)
    fun trackScreenClick(screenId: String)
}
