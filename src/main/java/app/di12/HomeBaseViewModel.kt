/*
 * Defines a home view model that turns product grid events into HomeUiState, with a signal flow
 * and a suspending refresh.
 */
package app.di12

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker
import kotlinx.coroutines.flow.SharedFlow

abstract class HomeBaseViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
  MvpViewModel<ProductGridEvent, HomeUiState>(signOutInProgressChecker) {
  abstract val eventFlow: SharedFlow<Unit>
  abstract suspend fun refresh()
}
