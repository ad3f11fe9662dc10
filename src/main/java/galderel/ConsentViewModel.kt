/*
 * Abstract base that fixes MvpViewModel's event and state types for the consent screen.
 */
package galderel

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class ConsentViewModel(signOutInProgressChecker: SignOutInProgressChecker) : MvpViewModel<ConsentEvent, ConsentViewState>(signOutInProgressChecker)
