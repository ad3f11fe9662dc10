/*
 * Screen events the exclusions view model handles, each a stateless singleton.
 */
package velratra

import app.core.mvp.UiEvent

sealed class ExclusionsEvent : UiEvent {
    object ViewShown : ExclusionsEvent()
    object CloseEvent : ExclusionsEvent()
    object ContinueClicked : ExclusionsEvent()
    object RetryClicked : ExclusionsEvent()
}
