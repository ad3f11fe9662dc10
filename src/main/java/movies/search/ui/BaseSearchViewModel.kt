/*
 * Fixes MvpViewModel to SearchAction events and SearchUiState state, passing the sign-out checker
 * up unchanged.
 */
package movies.search.ui

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

@Suppress("UnnecessaryAbstractClass")
public abstract class BaseSearchViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<SearchAction, SearchUiState>(signOutInProgressChecker)
