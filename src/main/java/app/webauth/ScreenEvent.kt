/*
 * Lifecycle events a screen sends up; only resumption carries data, two flags that default to
 * false.
 */
package app.webauth

import app.core.mvp.UiEvent

sealed class ScreenEvent : UiEvent {
    data class ScreenResumed constructor(
        val isSignOut: Boolean = false,
        val isFromStartup: Boolean = false
    ) : ScreenEvent()

    object ScreenPaused : ScreenEvent()
    object ScreenDestroyed : ScreenEvent()
    object ScreenStopped : ScreenEvent()
}
