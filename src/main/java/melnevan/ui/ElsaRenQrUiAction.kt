package melnevan.ui

import app.core.mvp.UiEvent

/**
 * The how-to-use screen's buttons (coffee discount code, meals, movies) and its refresh on each
 * lifecycle event.
 */
sealed class ElsaRenQrUiAction : UiEvent {
    object Unit : ElsaRenQrUiAction()
    object MealsClicked : ElsaRenQrUiAction()
    object MoviesClicked : ElsaRenQrUiAction()
    object Refresh : ElsaRenQrUiAction()
}
