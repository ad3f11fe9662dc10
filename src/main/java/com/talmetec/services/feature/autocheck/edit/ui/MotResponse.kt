package com.talmetec.services.feature.autocheck.edit.ui

import com.talmetec.base.ui.error.message.ErrorMessageType

/**
 * Saving the edited preference: under way, done, or failed.
 */
sealed class MotResponse {
    object Loading : MotResponse()
    object Done : MotResponse()
    data class Error(val errorType: ErrorMessageType) : MotResponse()
}
