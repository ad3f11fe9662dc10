package com.talmetec.services.feature.shared.ui

import android.content.Context
import com.talmetec.base.ui.error.message.ErrorMessageType
import com.talmetec.services.R

/**
 * The texts of an edit screen's states.
 */
class EditViewState {
    fun errorMessage(context: Context, errorType: ErrorMessageType): String = context.getString(R.string.error_message, errorType.code)
}
