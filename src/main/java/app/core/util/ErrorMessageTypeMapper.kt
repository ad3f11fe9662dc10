package app.core.util

import app.geo.Sentinel
import app.logging.AppLogger
import com.talmetec.common.domain.exceptions.ApiException
import com.talmetec.core.domain.providers.NetworkInformationProvider
import java.io.IOException
import javax.inject.Inject

/**
 * Sorts a failure into the kind of message the user is shown: [Sentinel.Empty.EmptyInstance] for
 * no connection, [Sentinel.Pending.Failed] for too many requests, [Sentinel.Pending] for other
 * server errors and [Sentinel.Stopped] for everything else.
 */
class ErrorMessageTypeMapper @Inject constructor(
    private val appLogger: AppLogger,
    private val networkInformationProvider: NetworkInformationProvider,
    private val exceptionRootCauseFinder: ConfigProvider
) {

    fun map(throwable: Throwable): Sentinel {
        val rootCause = exceptionRootCauseFinder.findRootCause(throwable) ?: throwable
        val httpStatus = ApiException.toApiException(throwable)?.getHttpStatus()
        return when {
            !networkInformationProvider.isOnline || rootCause is IOException -> Sentinel.Empty.EmptyInstance
            httpStatus == 429 -> Sentinel.Pending.Failed
            httpStatus != null && httpStatus >= 500 -> Sentinel.Pending.instance
            else -> {
                appLogger.log("Unmapped error type", throwable)
                Sentinel.Stopped
            }
        }
    }

    fun getErrorType(throwable: Throwable): Sentinel = map(throwable)

    fun getErrorMessageType(throwable: Throwable): Sentinel = map(throwable)
}
