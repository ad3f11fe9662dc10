package app.alnotix

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Subclasses must pass a SignOutInProgressChecker through to MvpViewModel.
 */
abstract class ProductsViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<ProductsEvent, ProductsState>(signOutInProgressChecker)
