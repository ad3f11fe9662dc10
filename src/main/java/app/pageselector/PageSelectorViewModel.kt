/*
 * Abstract base view model that binds the page selector's event and UI state types to
 * MvpViewModel.
 */
package app.pageselector

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class PageSelectorViewModel(signOutInProgressChecker:SignOutInProgressChecker):MvpViewModel<PageSelectorEvent, PageSelectorUiState>(signOutInProgressChecker){
}
