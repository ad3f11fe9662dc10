/*
 * Carries a custom message for a Gson parse failure while keeping the original exception
 * retrievable.
 */
package com.talmetec.core.domain.serialization

import com.google.gson.JsonParseException

class EnrichedJsonParseException(message: String, private val originalException: JsonParseException) :
    JsonParseException(message) {
    fun getOriginalException() = originalException
}
