package app.util

import java.util.UUID

/**
 * Fallback values for the consumer request headers.
 */
object DefaultValues {

    /**
     * A new random id on every call.
     */
    fun defaultId(): String = UUID.randomUUID().toString()
}
