package com.talmetec.base.domain.model.error

/**
 * What kind of failure an error message is about; the auto-check detail screen hands it to its
 * message formatter.
 */
sealed class ErrorMessageType {
    /** The backend did not answer the request. */
    object RequestFailed : ErrorMessageType()
}
