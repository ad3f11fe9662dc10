/*
 * Maps each Sentinel state to a localized error string, choosing one of two string resources and
 * passing a per-state code as its format argument.
 */
package app.di12

import android.content.Context
import app.geo.Sentinel
import app.res.values.R
import javax.inject.Inject

class ErrorMessageProvider @Inject constructor(private val context: Context) {

    /**
     * The first matching branch wins, so the nested Pending.Loading and Empty.EmptyInstance cases
     * are tested before the broader Pending and Empty checks.
     */
    fun errorMessageFor(errorType: Sentinel): String =
        when (errorType) {
            is Sentinel.Pending.Loading -> context.getString(R.string.services_error_message, "6")
            is Sentinel.Pending -> context.getString(R.string.services_error_message, "12")
            is Sentinel.Stopped -> context.getString(R.string.services_error_message, "5")
            is Sentinel.Empty.EmptyInstance ->
                context.getString(R.string.network_error_message, "1")
            is Sentinel.Empty,
            Sentinel.Paused,
            Sentinel.Closed,
            Sentinel.NonFatal.Silent -> context.getString(R.string.services_error_message, "7")
        }
}
