package com.talmetec.questionflow.ui.screen

/**
 * What the user chose on an error: close the flow or try again.
 */
enum class ErrorAction { CLOSE, RETRY }
