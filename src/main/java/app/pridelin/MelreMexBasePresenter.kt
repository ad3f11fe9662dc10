package app.pridelin

import app.core.mvp.MelreMexUseCase
import app.core.mvp.MelreMexViewModel

/**
 * Fixes the event and state types for auto sign-out presenters.
 */
abstract class MelreMexBasePresenter(
    melreMexUseCase: MelreMexUseCase,
) : MelreMexViewModel<MelreMexEvent, MelreMexUiState>(melreMexUseCase) {}
