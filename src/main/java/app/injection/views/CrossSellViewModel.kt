/*
 * Abstract contract for the cross-sell view model: subclasses supply a sign-out signal flow and a
 * suspending item loader on top of MvpViewModel.
 */
package app.injection.views

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker
import kotlinx.coroutines.flow.SharedFlow

abstract class CrossSellViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<CrossSellEvent, UiState>(signOutInProgressChecker) {

    abstract val signOutEvents: SharedFlow<Unit>

    abstract suspend fun loadCrossSellItems()

}
