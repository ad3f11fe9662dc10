package lib.feedback.flow.ui.contract

/**
 * What the screen answers when the flow asks to close it.
 */
enum class CloseResult { CLOSE }
