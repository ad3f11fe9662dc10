/*
 * Turns failures from network calls into ApiException values that the rest of the app handles.
 * toApiException is the entry point. It sorts a throwable into I/O or JSON parse errors, Retrofit
 * HttpException, or anything else. Each branch builds an ApiException that carries the request
 * URL, the correlation id read from the request's header, a status code and a NetworkErrorType.
 * httpError and unexpectedError build exceptions directly when there is no request throwable to
 * map. HTTP error bodies are not read up front: a provider function opens the body's character
 * stream only when it is invoked.
 */
package api.errors

import app.error4.NetworkErrorType
import com.talmetec.common.domain.exceptions.ApiException
import com.talmetec.common.domain.exceptions.ApiException.HttpApiException
import com.talmetec.common.domain.exceptions.ApiException.IOApiException
import com.talmetec.common.domain.exceptions.ApiException.UnexpectedApiException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.io.Reader
import javax.inject.Inject
import okhttp3.Request
import retrofit2.HttpException

class ApiErrorMapper @Inject constructor() {
    /**
     * Body provider for httpError, which has no response to read, so the resulting exception
     * offers no error body.
     */
    private object NullReaderProvider : () -> Reader? {
        override fun invoke(): Reader? {
            return null
        }
    }

    private class ErrorBodyReaderProvider(
        private val httpException: HttpException
    ) : () -> Reader? {
        /**
         * Gives null when the exception has no response or the response has no error body.
         */
        override fun invoke(): Reader? = httpException.response()?.errorBody()?.charStream()
    }


    fun httpError(
        url: String,
        httpStatusCode: Int,
        message: String?
    ): ApiException {
        return HttpApiException(
            null,
            NullReaderProvider,
            url,
            correlationId = null,
            httpStatus = httpStatusCode,
            errorType = NetworkErrorType.HTTP_INVALID_RESPONSE,
            description = message
        )
    }

    fun toApiException(request: Request, throwable: Throwable): ApiException {
        return when {
            // Both kinds go to mapIoException, which splits them into unparseable responses and
            // connection failures.
            throwable is IOException || throwable is JsonParseException ->
                mapIoException(request, throwable)

            throwable is HttpException ->
                mapHttpException(request, throwable)

            else -> ApiException.toApiException(throwable) ?: run {
                unexpectedError(throwable, "${throwable.javaClass.name}: ${throwable.message}")
            }
        }
    }

    fun unexpectedError(
        throwable: Throwable?,
        description: String?
    ): ApiException {
        // The status is -1 here, the same value the I/O branches use.
        return UnexpectedApiException(
            throwable, -1, NetworkErrorType.UNEXPECTED_RESPONSE, description
        )
    }

    private fun mapHttpException(request: Request, throwable: HttpException): ApiException {
        // Taken from the outgoing request, so it is null when the request did not set the header.
        val correlationId = request.header(CORRELATION_ID_HEADER)

        // The when has only an else branch, so every HttpException is mapped the same way, keeping
        // the status code and message.
        return when (throwable) {
            else -> HttpApiException(
                throwable,
                ErrorBodyReaderProvider(throwable),
                request.url.toString(), correlationId, throwable.code(),
                NetworkErrorType.HTTP_INVALID_RESPONSE, throwable.message
            )
        }
    }

    private fun mapIoException(request: Request, throwable: Throwable): ApiException {
        val correlationId = request.header(CORRELATION_ID_HEADER)

        // MalformedJsonException is an IOException, so it arrives here alongside plain
        // JsonParseException and lands in the same branch.
        return when (throwable) {
            // Exceptions caused by failures at the server or un-parseable responses.
            is MalformedJsonException,
            is JsonParseException,
            is EOFException -> IOApiException(
                throwable, request.url.toString(), correlationId,
                -1,
                NetworkErrorType.UNEXPECTED_RESPONSE, throwable.message
            )

            // Exceptions caused by a failure in the connection or the socket.
            else -> IOApiException(
                throwable, request.url.toString(), correlationId,
                -1,
                NetworkErrorType.NETWORK, throwable.message
            )
        }
    }

    private companion object {
        /**
         * Header read from each request to tag the resulting exception.
         */
        private const val CORRELATION_ID_HEADER = "ctm-correlation-id"
    }
}
