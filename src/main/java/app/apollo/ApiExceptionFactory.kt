/*
 * Wraps an Apollo HTTP failure in the shared HttpApiException. It carries the failing URL and the
 * Apollo exception's status code and message, and is always tagged HTTP_INVALID_RESPONSE.
 * ApolloResponseMapper relies on that fixed tag when it checks for a 401.
 */
package app.apollo

import app.error4.NetworkErrorType
import com.apollographql.apollo.exception.ApolloHttpException
import com.talmetec.common.domain.exceptions.ApiException
import java.io.Reader
import javax.inject.Inject

class ApiExceptionFactory @Inject constructor() {

    fun create(url: String, exception: ApolloHttpException): ApiException {
        return ApiException.HttpApiException(
            throwable = exception,
            errorBodyReaderFunc = EmptyReaderSupplier,
            url = url,
            correlationId = null,
            httpStatus = exception.code(),
            errorType = NetworkErrorType.HTTP_INVALID_RESPONSE,
            description = exception.message()
        )
    }

    // Apollo exposes no raw body here, so the body supplier always yields null.
    private object EmptyReaderSupplier : () -> Reader? {
        override fun invoke(): Reader? = null
    }
}
