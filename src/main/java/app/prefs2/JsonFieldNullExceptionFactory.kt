/*
 * Builds the exception for a null JSON field from a description, the field name and the owning
 * class name.
 */
package app.prefs2

import gsonpath.exception.JsonFieldNullException

interface JsonFieldNullExceptionFactory {
    fun createNullFieldException(
        eventDescription: String,
        fieldName: String,
        className: String
    ): JsonFieldNullException
}
