package com.talmetec.questionflow.ui.screen

/**
 * An error the flow shows: a message, or a failure the screen describes itself.
 */
sealed class ErrorModel {
    data class Message(val message: String) : ErrorModel()
    data class Other(val error: Throwable) : ErrorModel()
}
