/*
 * Turns throwables from the network, parsing and authentication layers into localized error
 * strings that carry a short error code. Private predicates classify a throwable, getErrorCategory
 * picks the first category that matches, and the message builders format a string resource with a
 * code made from a caller prefix and a digit. The object keeps no state. Only the user-session
 * path reads live connectivity, through NetworkInformationProvider. The search path and the legacy
 * path both start from getErrorCategory but give different digits to the same categories.
 */
package app.errors2

import android.content.Context
import auth.errors.AuthException
import com.talmetec.common.domain.exceptions.ApiException
import com.talmetec.core.domain.exceptions.ContractMismatchException
import com.talmetec.core.domain.exceptions.EntityNotFoundException
import com.talmetec.core.domain.providers.NetworkInformationProvider
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import app.error4.NetworkErrorType
import resources.R
import java.io.EOFException
import java.io.IOException

object ErrorMessageMapper {

    /**
     * Narrows to AuthException with a safe cast and calls func only on a match, so any other
     * throwable yields false without running the predicate.
     */
    private fun checkIfUserSessionExceptionType(throwable: Throwable, func: (AuthException) -> Boolean): Boolean {
        val authException = throwable as? AuthException
        return if (authException != null) func(authException) else false
    }

    /**
     * Same pattern for API errors, but the conversion goes through ApiException.toApiException
     * rather than a cast; a null result gives false.
     */
    fun checkIfApiExceptionType(throwable: Throwable, func: (ApiException) -> Boolean): Boolean {
        val apiException = ApiException.toApiException(throwable)
        return if (apiException != null) func(apiException) else false
    }

    /**
     * Gson parsing failures, EOFException and API errors tagged UNEXPECTED_RESPONSE count as bad
     * responses; the or-chain stops at the first true check.
     */
    private fun isBadResponse(throwable: Throwable): Boolean =
            throwable is MalformedJsonException
                    || throwable is JsonParseException
                    || throwable is EOFException
                    || checkIfApiExceptionType(throwable, object : (ApiException) -> Boolean {
                override fun invoke(apiException: ApiException): Boolean = apiException.getErrorType() == NetworkErrorType.UNEXPECTED_RESPONSE
            })

    private fun isClientError(throwable: Throwable): Boolean = checkIfApiExceptionType(throwable, object : (ApiException) -> Boolean {
        override fun invoke(apiException: ApiException): Boolean = apiException.getHttpStatus() in 400..500
    })

    /**
     * True for any converted API error not tagged NETWORK; getErrorCategory tests this last, so it
     * only decides throwables the two earlier checks rejected.
     */
    private fun isOurFault(throwable: Throwable): Boolean = checkIfApiExceptionType(throwable, object : (ApiException) -> Boolean {
        override fun invoke(apiException: ApiException): Boolean = apiException.getErrorType() != NetworkErrorType.NETWORK
    })

    /**
     * Any IOException qualifies, including EOFException and MalformedJsonException, which is why
     * getErrorCategory must test isBadResponse first.
     */
    private fun isInternetConnectionError(throwable: Throwable): Boolean =
            throwable is IOException
                    || checkIfApiExceptionType(throwable, object : (ApiException) -> Boolean {
                override fun invoke(apiException: ApiException): Boolean = apiException.getErrorType() == NetworkErrorType.NETWORK
            })

    private fun isUserSessionClientError(throwable: Throwable): Boolean = checkIfUserSessionExceptionType(throwable, object : (AuthException) -> Boolean {
        // Only HttpException carries a code here; codes 400 to 499 become C3 in
        // getUserErrorMessage.
        override fun invoke(authException: AuthException): Boolean =
                authException is AuthException.HttpException && authException.code in 400..499
    })

    private fun isUserSessionServerError(throwable: Throwable): Boolean = checkIfUserSessionExceptionType(throwable, object : (AuthException) -> Boolean {
        // Codes 500 to 599 become C2 in getUserErrorMessage.
        override fun invoke(authException: AuthException): Boolean =
                authException is AuthException.HttpException && authException.code in 500..599
    })

    fun isUserSessionLoggedOut(throwable: Throwable): Boolean = checkIfUserSessionExceptionType(throwable, object : (AuthException) -> Boolean {
        override fun invoke(authException: AuthException): Boolean = authException is AuthException.MissingIdentityException
    })

    /**
     * isOnline is read at call time, so the same UnknownException gives C1 while offline and falls
     * through to later branches when online.
     */
    private fun isOfflineError(throwable: Throwable, networkInformationProvider: NetworkInformationProvider): Boolean = checkIfUserSessionExceptionType(throwable, object : (AuthException) -> Boolean {
        override fun invoke(authException: AuthException): Boolean =
                authException is AuthException.UnknownException && networkInformationProvider.isOnline.not()
    })

    /**
     * Builds the error message; its error code is [prefixLetter] followed by a digit for the error category.
     */
    @JvmStatic
    fun getSearchErrorMessage(context: Context, throwable: Throwable, prefixLetter: String, noResultString: Int): String {
        // The three category branches are tested before the type checks, so
        // EntityNotFoundException or ContractMismatchException gives noResultString only when its
        // category is OTHER. Example with prefix "X": an IOException is INTERNET_CONNECTION and
        // yields the connection message with code "X3".
        val errorCategory = getErrorCategory(throwable)
        return if (errorCategory == ErrorCategory.INTERNET_CONNECTION) getConnectionErrorMessage(context, prefixLetter + "3")
        else if (errorCategory == ErrorCategory.BAD_RESPONSE) getGenericErrorMessage(context, prefixLetter + "2")
        else if (errorCategory == ErrorCategory.OUR_FAULT) getGenericErrorMessage(context, prefixLetter + "4")
        else if (throwable is EntityNotFoundException) context.getString(noResultString)
        else if (throwable is ContractMismatchException) context.getString(noResultString)
        else getGenericErrorMessage(context, prefixLetter + "5")
    }

    /**
     * Both builders pass the code as the single format argument of a string resource.
     */
    private fun getGenericErrorMessage(context: Context, errorCode: String): String =
            context.getString(R.string.error_with_code, errorCode)

    private fun getConnectionErrorMessage(context: Context, errorCode: String): String =
            context.getString(R.string.connection_error_with_code, errorCode)

    /**
     * Result of getErrorCategory; OTHER covers any throwable that none of the three predicates
     * accepted.
     */
    enum class ErrorCategory {
        INTERNET_CONNECTION,
        BAD_RESPONSE,
        OUR_FAULT,
        OTHER
    }

    /**
     * Branch order sets precedence: an EOFException is also an IOException, yet it returns
     * BAD_RESPONSE because that branch runs first.
     */
    fun getErrorCategory(throwable: Throwable): ErrorCategory = when {
        isBadResponse(throwable) -> ErrorCategory.BAD_RESPONSE
        isInternetConnectionError(throwable) -> ErrorCategory.INTERNET_CONNECTION
        isOurFault(throwable) -> ErrorCategory.OUR_FAULT
        else -> ErrorCategory.OTHER
    }

    /**
     * The first matching branch wins; any throwable that matches none, including one that is not
     * an AuthException, gets code C4.
     */
    fun getUserErrorMessage(context: Context, throwable: Throwable, networkInformationProvider: NetworkInformationProvider): String {
        return when {
            isOfflineError(throwable, networkInformationProvider) -> getConnectionErrorMessage(context, "C1")
            isUserSessionClientError(throwable) -> getGenericErrorMessage(context, "C3")
            isUserSessionServerError(throwable) -> getGenericErrorMessage(context, "C2")
            else -> getGenericErrorMessage(context, "C4")
        }
    }

    /**
     * Uses its own digits: connection 1, bad response and our fault both 2, client error 3,
     * anything else 4.
     */
    @Deprecated("Should be replaced with MoviesErrorMapper.getSearchErrorMessage()", ReplaceWith("MoviesErrorMapper().getSearchErrorMessage()", "com.talmetec.movies.domain.errormapper.MoviesErrorMapper"))
    fun getLegacyErrorMessage(context: Context, throwable: Throwable, prefixLetter: String): String {

        val errorCategory = getErrorCategory(throwable)

        fun handleCommonExceptions() = when (errorCategory) {

            // prefixLetter + 1 appends the Int as text, so "X" becomes "X1".
            ErrorCategory.INTERNET_CONNECTION -> getConnectionErrorMessage(
                    context, prefixLetter + 1
            )
            ErrorCategory.BAD_RESPONSE -> getGenericErrorMessage(context, prefixLetter + 2)
            ErrorCategory.OUR_FAULT -> getGenericErrorMessage(context, prefixLetter + 2)

            else -> {
                // Reached only when the category is OTHER; the status test runs nowhere else in
                // this object.
                if (isClientError(throwable)) {
                    context.getString(R.string.client_error_with_code, prefixLetter + 3)
                } else {
                    getGenericErrorMessage(context, prefixLetter + 4)
                }
            }
        }

        // The local function is evaluated once, here, using errorCategory captured above.
        return handleCommonExceptions()
    }

    /**
     * Public alias for isUserSessionLoggedOut; true only for
     * AuthException.MissingIdentityException.
     */
    fun isLoggedOut(throwable: Throwable): Boolean = isUserSessionLoggedOut(throwable)

}
