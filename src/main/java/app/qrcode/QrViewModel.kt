package app.qrcode

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Abstract; the checker is passed straight to MelreMexViewModel.
 */
abstract class QrViewModel(melreMexUseCase: SignOutInProgressChecker) :
    MelreMexViewModel<QrEvent, QrUiState>(melreMexUseCase)
