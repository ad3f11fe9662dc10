package app.melremex

import app.core.mvp.UiEvent

/**
 * Each object is one outcome the auto sign-out prompt can report.
 */
sealed class OnboardingWelcomeEvent : UiEvent {

  /**
   * Dismissed without the intended action
   */
  object Dismissed : OnboardingWelcomeEvent()

  /**
   * User confirmed to sign out
   */
  object ConfirmSignOut : OnboardingWelcomeEvent()

  /**
   * User decided to continue session
   */
  object ContinueSession : OnboardingWelcomeEvent()
}
