package app.mapping2

import app.error3.ApiException2.HttpException as HttpSource
import app.api.ApiError
import java.util.concurrent.CancellationException
import javax.inject.Inject
import network.errors.ApiException2

/**
 * Maps raw session [Throwable]s to [ApiException2] types.
 * HTTP errors from the session library ([HttpSource]) are converted to
 * [ApiException2.HttpException]. 401 responses are mapped to
 * [ApiError.AuthError] instead. Any other error is wrapped in
 * [ApiException2.UnknownException].
 */
class AppErrorMapper @Inject constructor() {
    fun toAppError(throwable: Throwable): Throwable {
        return when {
            // Cancellation passes straight through, so coroutine cancellation is never wrapped in
            // UnknownException.
            throwable is CancellationException -> throwable
            throwable is ApiException2 -> throwable
            throwable is ApiError.AuthError -> throwable
            // Must come before the general HttpSource branch, or 401 responses would become
            // HttpException instead of AuthError.
            throwable is HttpSource && throwable.code == 401 -> ApiError.AuthError
            throwable is HttpSource -> ApiException2.HttpException(throwable.code)
            else -> ApiException2.UnknownException(throwable)
        }
    }
}
