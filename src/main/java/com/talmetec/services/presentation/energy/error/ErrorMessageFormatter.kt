package com.talmetec.services.presentation.energy.error

import android.content.Context
import com.talmetec.base.domain.model.error.ErrorMessageType
import com.talmetec.services.R

/**
 * The message shown for an error of the energy screens.
 */
class ErrorMessageFormatter {

    fun format(context: Context, errorMessageType: ErrorMessageType): String =
        context.getString(R.string.error_message, errorMessageType.javaClass.simpleName)
}
