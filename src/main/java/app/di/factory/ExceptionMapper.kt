/*
 * Converts throwables from the app.error3 layer into app.errors types through one ordered when,
 * where the first matching branch wins. Errors already in target form and cancellation pass
 * through unchanged. HTTP, gateway and GraphQL failures are rebuilt, and nested GraphQL details go
 * to GraphQlExceptionMapper. Anything unmatched is wrapped as UnknownException.
 */
package app.di.factory

import app.api.ApiError
import app.error3.ApiException2 as ApiException
import app.error3.GraphQlException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ExceptionMapper @Inject constructor(
    private val graphQlExceptionMapper: GraphQlExceptionMapper
) {
  fun map(throwable: Throwable) : Throwable {
    return when {
      // Returning these as is keeps an already mapped error from being wrapped twice and lets
      // cancellation keep its type.
      throwable is CancellationException || throwable is app.errors.ApiException || throwable is ApiError.AuthError -> {
        throwable
      }
      // Must come before the general HttpException branch, so a 401 becomes the AuthError object,
      // while a 500 falls to the next branch as HttpException(500).
      throwable is ApiException.HttpException && throwable.code == 401 -> {
        ApiError.AuthError
      }

      throwable is ApiException.HttpException -> {
        app.errors.ApiException.HttpException(throwable.code)
      }

      throwable is ApiException.RewardsGatewayException -> {
        app.errors.ApiException.RewardsGatewayException(graphQlExceptionMapper.map(throwable.graphQlException))
      }

      (throwable is GraphQlException) && (throwable.code == 200) -> {
        // Reached only for a GraphQlException with code 200; any other code continues to the later
        // branches.
        app.errors.ApiException.RewardsGatewayException(graphQlExceptionMapper.map(throwable))
      }

      throwable is ApiException.VoucherNotFoundException -> {
        app.errors.ApiException.VoucherCodeNotFoundException
      }

      // The three ZenleVex branches test the message in order and case-sensitively, so a message
      // containing both "configuration" and "movie" maps to the configuration exception.
      throwable is ApiException.ZenleVexException && throwable.message.contains("configuration") -> {
        app.errors.ApiException.ZenleVexConfigurationException(throwable)
      }

      throwable is ApiException.ZenleVexException && throwable.message.contains("cinema") -> {
        app.errors.ApiException.ZenleVexCinemaNotFoundException(throwable)
      }

      throwable is ApiException.ZenleVexException && throwable.message.contains("movie") -> {
        app.errors.ApiException.ZenleVexFilmNotFoundException(throwable)
      }

      else -> {
        // This also catches a ZenleVexException whose message contains none of the three words.
        app.errors.ApiException.UnknownException(throwable)
      }
    }
  }
}
