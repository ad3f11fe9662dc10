/*
 * Types the MVP view model base with SearchEvent and SearchUiState; concrete subclasses must
 * extend it.
 */
package meals.search2

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class SearchViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
  MvpViewModel<SearchEvent, SearchUiState>(signOutInProgressChecker)
