/*
 * Turns a throwable into user-facing text. The injected type mapper classifies the throwable, and
 * that classification picks one of three string resources, which the StringResolver then resolves.
 */
package app.mapper

import analytics5.StringResolver
import app.config.ResourceIdsPrimary
import app.core.util.ErrorMessageTypeMapper
import app.error2.ThrowableMessageMapper
import app.geo.Sentinel
import javax.inject.Inject

class ErrorMessageMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper
) : ThrowableMessageMapper {

    override fun toMessage(throwable: Throwable): String {
        // Only the Sentinel.Empty.EmptyInstance and Sentinel.Pending classifications get their own
        // text. Every other result falls back to the generic message.
        return when (errorMessageTypeMapper.getErrorMessageType(throwable)) {
            is Sentinel.Empty.EmptyInstance -> resourceProvider.getString(ResourceIdsPrimary.emptyErrorMessage)
            is Sentinel.Pending -> resourceProvider.getString(ResourceIdsPrimary.pendingErrorMessage)
            else -> resourceProvider.getString(ResourceIdsPrimary.genericErrorMessage)
        }
    }
}
