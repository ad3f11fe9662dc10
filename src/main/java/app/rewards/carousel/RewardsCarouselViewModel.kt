/*
 * Carousel view model contract: it takes CarouselEvent and publishes UiState, and subclasses must
 * supply an events flow and a suspending signOut.
 */
package app.rewards.carousel

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker
import kotlinx.coroutines.flow.SharedFlow

abstract class RewardsCarouselViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<CarouselEvent, UiState>(signOutInProgressChecker) {
    abstract val events: SharedFlow<Unit?>
    abstract suspend fun signOut()
}
