package app.modules.services.feature.launcher.presentation

import android.content.Context
import app.modules.services.ServicesStrings

/**
 * The error message that names the error's code.
 */
class ErrorMessageFormatter {

    fun format(context: Context, code: String): String =
        context.getString(ServicesStrings.services_error_message, code)
}
