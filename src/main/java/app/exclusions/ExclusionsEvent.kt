/*
 * User actions the exclusions screen sends to its view model for handling.
 */
package app.exclusions

import app.core.mvp.UiEvent

sealed class ExclusionsEvent : UiEvent {
    object CloseEvent : ExclusionsEvent()
    object DialEvent : ExclusionsEvent()
    object RetryEvent : ExclusionsEvent()
}
