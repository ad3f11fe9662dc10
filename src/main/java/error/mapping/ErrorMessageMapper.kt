/*
 * Sorts a throwable into one of four error kinds and builds a user-facing message whose code is a
 * caller-given prefix plus a digit. getErrorType runs three predicates in a fixed order, and each
 * one falls back to ApiException.toApiException to read a network error type. getErrorMessage maps
 * the kind to a formatted string. Not-found and contract-mismatch exceptions of kind OTHER get the
 * caller's no-result string instead.
 */
package error.mapping

import app.config.ResourceIdsPrimary
import app.error4.NetworkErrorType
import com.talmetec.common.domain.exceptions.ApiException
import com.talmetec.core.domain.exceptions.ContractMismatchException
import com.talmetec.core.domain.exceptions.EntityNotFoundException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import javax.inject.Inject
import analytics5.StringResolver

class ErrorMessageMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {

    enum class ErrorType {
        INTERNET_CONNECTION,
        BAD_RESPONSE,
        OUR_FAULT,
        OTHER
    }

    private fun badResponseMessage(errorCode: String): String = resourceProvider.formatString(
        ResourceIdsPrimary.genericErrorWithCode,
        errorCode
    )

    private fun internetConnectionMessage(errorCode: String): String = resourceProvider.formatString(
        ResourceIdsPrimary.connectionErrorWithCode,
        errorCode
    )

    private fun isBadResponse(throwable: Throwable): Boolean =
        when (throwable) {
            is MalformedJsonException -> true
            is JsonParseException -> true
            is EOFException -> true
            else -> checkIfApiExceptionType(throwable) {
                getErrorType() == NetworkErrorType.UNEXPECTED_RESPONSE
            }
        }

    /**
     * This check runs only after the bad-response and connection checks fail. It therefore catches
     * ApiExceptions whose type is neither UNEXPECTED_RESPONSE nor NETWORK.
     */
    private fun isOurFault(throwable: Throwable) = checkIfApiExceptionType(throwable) {
        getErrorType() != NetworkErrorType.NETWORK
    }

    private fun isInternetConnection(throwable: Throwable): Boolean = when (throwable) {
        is IOException -> true
        else -> checkIfApiExceptionType(throwable) {
            getErrorType() == NetworkErrorType.NETWORK
        }
    }

    fun checkIfApiExceptionType(throwable: Throwable, func: ApiException.() -> Boolean): Boolean {
        // When toApiException gives null, the result is false and func is never called.
        return ApiException.toApiException(throwable)?.let {
            func(it)
        } ?: false
    }

    fun getErrorMessage(
        throwable: Throwable,
        prefixLetter: String,
        noResultString: Int
    ): String {
        val type = getErrorType(throwable = throwable)
        // Codes follow the kind: with prefix "M", a lost connection gives "M3", a bad response
        // "M2", an API fault "M4" and anything else unmatched "M5".
        return when {
            type == ErrorType.INTERNET_CONNECTION -> internetConnectionMessage(errorCode = "${prefixLetter}3")
            type == ErrorType.BAD_RESPONSE -> badResponseMessage(errorCode = "${prefixLetter}2")
            type == ErrorType.OUR_FAULT -> badResponseMessage(errorCode = "${prefixLetter}4")
            // This and the next branch are reached only when the kind is OTHER.
            throwable is EntityNotFoundException -> resourceProvider.getString(noResultString)
            throwable is ContractMismatchException -> resourceProvider.getString(noResultString)
            else -> badResponseMessage(errorCode = "${prefixLetter}5")
        }
    }

    // Checked in this order: malformed responses are IOExceptions too.
    fun getErrorType(throwable: Throwable): ErrorType {
        return when {
            // An EOFException is also an IOException, so it reports BAD_RESPONSE rather than
            // INTERNET_CONNECTION.
            isBadResponse(throwable = throwable) -> ErrorType.BAD_RESPONSE
            isInternetConnection(throwable = throwable) -> ErrorType.INTERNET_CONNECTION
            isOurFault(throwable = throwable) -> ErrorType.OUR_FAULT
            else -> ErrorType.OTHER
        }
    }
}
