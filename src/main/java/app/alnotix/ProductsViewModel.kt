package app.alnotix

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Subclasses must pass a SignOutInProgressChecker through to MelreMexViewModel.
 */
abstract class ProductsViewModel(
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<ProductsEvent, ProductsState>(melreMexUseCase)
