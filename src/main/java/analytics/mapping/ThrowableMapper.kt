package analytics.mapping

import app.api.ApiError
import app.error3.ApiException2
import network2.NetworkException
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class ThrowableMapper @Inject constructor() {

  fun mapError(throwable: Throwable): Throwable {
    // Order matters: the 401 check must precede the generic HttpException branch, or auth
    // failures would become plain HTTP errors.
    return when {
      throwable is CancellationException -> throwable
      throwable is NetworkException -> throwable
      throwable is ApiError.AuthError -> throwable
      throwable is ApiException2.HttpException && throwable.code == 401 -> ApiError.AuthError
      throwable is ApiException2.HttpException -> NetworkException.HttpException(throwable.code)
      else -> NetworkException.UnknownException(throwable)
    }
  }
}
