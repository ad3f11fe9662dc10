/*
 * Three data-free events, each a singleton object, that consent view models handle.
 */
package galderel

import app.core.mvp.UiEvent

sealed class ConsentEvent : UiEvent {
    object Allow : ConsentEvent()
    object Later : ConsentEvent()
    object Dismiss : ConsentEvent()
}
