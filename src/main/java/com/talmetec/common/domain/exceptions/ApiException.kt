/*
 * Represents network failures as a sealed hierarchy of three cases. Each case carries an HTTP
 * status and a NetworkErrorType, and passes its throwable to Exception as the cause. The mapper
 * does no conversion: it only recognises throwables that already are ApiException. All fields are
 * private and read through explicit getters.
 */
package com.talmetec.common.domain.exceptions

import app.error4.NetworkErrorType
import java.io.Reader

sealed class ApiException(cause: Throwable?) : Exception(cause) {
    companion object ExceptionMapper {
        /**
         * For example, an HttpApiException comes back as the same object, while a plain
         * IOException yields null.
         */
        fun toApiException(throwable: Throwable): ApiException? = when (throwable) {
            is ApiException -> throwable
            else -> null
        }
    }

    abstract fun getHttpStatus(): Int
    abstract fun getErrorType(): NetworkErrorType

    /**
     * Here throwable is non-null, so an IO failure always carries a cause.
     */
    data class IOApiException(
        private val throwable: Throwable,
        private val url: String,
        private val correlationId: String?,
        private val httpStatus: Int,
        private val errorType: NetworkErrorType,
        private val description: String?
    ) : ApiException(throwable) {
        fun getUrl(): String = url

        override fun getErrorType(): NetworkErrorType = errorType

        override fun getHttpStatus(): Int = httpStatus

        fun getCorrelationId(): String? = correlationId

        fun getDescription(): String? = description
    }

    data class HttpApiException(
        private val throwable: Throwable?,
        private val errorBodyReaderFunc: () -> Reader?,
        private val url: String,
        private val correlationId: String?,
        private val httpStatus: Int,
        private val errorType: NetworkErrorType,
        private val description: String?
    ) : ApiException(throwable) {
        fun getUrl(): String = url

        override fun getErrorType(): NetworkErrorType = errorType

        override fun getHttpStatus(): Int = httpStatus

        fun getCorrelationId(): String? = correlationId

        fun getDescription(): String? = description
    }

    /**
     * Has no url or correlation id, unlike the other two cases.
     */
    data class UnexpectedApiException(
        private val throwable: Throwable?,
        private val httpStatus: Int,
        private val errorType: NetworkErrorType,
        private val description: String?
    ) : ApiException(throwable) {
        override fun getErrorType(): NetworkErrorType = errorType

        override fun getHttpStatus(): Int = httpStatus

        fun getDescription(): String? = description
    }
}
