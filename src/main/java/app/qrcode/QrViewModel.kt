package app.qrcode

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Abstract; the checker is passed straight to MvpViewModel.
 */
abstract class QrViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<QrEvent, QrUiState>(signOutInProgressChecker)
