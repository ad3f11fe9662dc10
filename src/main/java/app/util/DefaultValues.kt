package app.util

import java.util.UUID

object DefaultValues {

    /**
     * A new random id on every call.
     */
    fun defaultId(): String = UUID.randomUUID().toString()
}
