package app.melremex

import app.core.mvp.UiEvent

/**
 * Each object is one outcome the auto sign-out prompt can report.
 */
sealed class MelreMexEvent : UiEvent {

  /**
   * Dismissed without the intended action
   */
  object Dismissed : MelreMexEvent()

  /**
   * User confirmed to sign out
   */
  object ConfirmSignOut : MelreMexEvent()

  /**
   * User decided to continue session
   */
  object ContinueSession : MelreMexEvent()
}
