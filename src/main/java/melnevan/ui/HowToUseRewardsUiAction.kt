package melnevan.ui

import app.core.mvp.UiEvent

/**
 * The how-to-use screen's buttons (coffee discount code, meals, movies) and its refresh on each
 * lifecycle event.
 */
sealed class HowToUseRewardsUiAction : UiEvent {
    object Unit : HowToUseRewardsUiAction()
    object MealsClicked : HowToUseRewardsUiAction()
    object MoviesClicked : HowToUseRewardsUiAction()
    object Refresh : HowToUseRewardsUiAction()
}
