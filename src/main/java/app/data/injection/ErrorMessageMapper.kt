/*
 * Turns a Sentinel error into display text. The empty instance gets its own message, and every
 * other value falls back to the generic error message.
 */
package app.data.injection

import app.config.ResourceIdsPrimary
import app.geo.Sentinel
import javax.inject.Inject
import analytics5.StringResolver

class ErrorMessageMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {
    fun getErrorMessage(error: Sentinel): String =
        when (error) {
            Sentinel.Empty.EmptyInstance -> resourceProvider.getString(ResourceIdsPrimary.emptyErrorMessage)
            else -> resourceProvider.getString(ResourceIdsPrimary.genericErrorMessage)
        }
}
