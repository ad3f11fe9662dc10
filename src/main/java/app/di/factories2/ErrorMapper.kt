package app.di.factories2

import app.error3.ApiException2
import app.api.ApiError
import auth.errors.AuthException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ErrorMapper @Inject constructor() {
    // Cancellation is rethrown; already mapped errors pass through unchanged.
    fun mapError(throwable: Throwable): Throwable = when {
        // Rethrowing lets coroutine cancellation keep propagating instead of being returned as an
        // error.
        throwable is CancellationException -> throw throwable
        throwable is AuthException -> throwable
        throwable is ApiError.AuthError -> throwable
        // This must come before the general HttpException2 branch, or a 401 would become
        // AuthException.HttpException(401) instead of ApiError.AuthError.
        throwable is ApiException2.HttpException && throwable.code == 401 -> ApiError.AuthError
        throwable is ApiException2.InvalidCredentialsException -> AuthException.InvalidCredentialsException
        throwable is ApiException2.ApiUnavailableException -> AuthException.ApiUnavailableException
        throwable is ApiException2.NotFoundException -> AuthException.NotFoundException
        throwable is ApiException2.PasswordReuseException -> AuthException.SamePasswordException
        // Any other status code is kept, e.g. 500 becomes HttpException2(500).
        throwable is ApiException2.HttpException -> AuthException.HttpException(throwable.code)
        else -> AuthException.UnknownException(throwable)
    }
}
