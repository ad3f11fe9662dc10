/*
 * Abstract MvpViewModel typed with BannerStatus and this package's UiState; subclasses give the
 * behavior.
 */
package home.di

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class BannerViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<BannerStatus, UiState>(signOutInProgressChecker)
