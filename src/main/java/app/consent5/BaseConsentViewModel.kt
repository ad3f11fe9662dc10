/*
 * Base view model for the consent screen, binding ConsentEvent input to UiState output.
 */
package app.consent5

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class BaseConsentViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<ConsentEvent, UiState>(signOutInProgressChecker)
