/*
 * Normalises errors into the app's error types. Cancellations, ApiExceptions and auth errors pass
 * through unchanged, HTTP 401 becomes ApiError.AuthError, other HTTP failures keep only their
 * status code, and anything else is wrapped as an unknown exception.
 */
package app.jalnolio

import app.api.ApiError
import app.errors.ApiException
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ThrowableMapper @Inject constructor() {
    fun mapThrowable(throwable: Throwable): Throwable {
        return when {
            throwable is CancellationException ||
                    throwable is ApiException ||
                    throwable is ApiError.AuthError -> throwable

            throwable is HttpException && throwable.code() == 401 ->
                ApiError.AuthError

            throwable is HttpException -> ApiException.HttpException(throwable.code())

            else -> ApiException.UnknownException(throwable)
        }
    }
}
