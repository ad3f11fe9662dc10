package app.session2

import app.core.mvp.UiEvent

/**
 * Sealed, so a when over actions must cover all three objects.
 */
sealed class MelreMexAction : UiEvent {
    object TimeoutAction : MelreMexAction()
    object ConfirmAction : MelreMexAction()
    object DismissAction : MelreMexAction()
}
