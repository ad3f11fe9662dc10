package lib.feedback.flow.ui.contract

/**
 * What the user chose on an error: close it or try again.
 */
enum class ErrorAction { CLOSE, RETRY }
