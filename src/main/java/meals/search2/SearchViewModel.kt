package meals.search2

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types; the checker passes straight to the parent.
 */
abstract class SearchViewModel(melreMexUseCase: SignOutInProgressChecker) :
  MelreMexViewModel<SearchEvent, SearchUiState>(melreMexUseCase)
