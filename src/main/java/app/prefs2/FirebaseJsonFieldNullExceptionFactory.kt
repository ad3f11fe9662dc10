/*
 * Supplies the JsonFieldNullException for a null JSON field and reports each one to the Firebase
 * tracker, with its description, before returning it. Whether it is thrown is left to the caller.
 */
package app.prefs2

import app.firebase.tracking.FirebaseEventsTracker
import gsonpath.exception.JsonFieldNullException
import javax.inject.Inject

class FirebaseJsonFieldNullExceptionFactory @Inject constructor(
    private val firebaseEventsTracker: FirebaseEventsTracker
) : JsonFieldNullExceptionFactory {
    /**
     * Creates the exception for a missing field and reports it before handing it back.
     */
    private fun logNullField(
        fieldName: String,
        className: String,
        eventDescription: String
    ): JsonFieldNullException {
        val exception = JsonFieldNullException(fieldName, className)
        // The report happens before the return, so it is sent even if the caller never throws the
        // exception.
        firebaseEventsTracker.reportException(exception, eventDescription, null)
        return exception
    }

    override fun createNullFieldException(
        eventDescription: String,
        fieldName: String,
        className: String
    ): JsonFieldNullException {
        return logNullField(
            fieldName = fieldName,
            className = className, eventDescription = eventDescription
        )
    }
}
