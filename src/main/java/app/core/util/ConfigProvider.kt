package app.core.util

import app.logging.AppLogger
import javax.inject.Inject

/**
 * Finds the innermost cause of a throwable, for error messages and logs.
 */
class ConfigProvider @Inject constructor(
    private val appLogger: AppLogger
) {

    /**
     * Follows the cause chain to its end. Gives null when [throwable] has no cause; a chain that
     * loops back on itself stops at the last cause not yet seen, and is logged.
     */
    fun findRootCause(throwable: Throwable): Throwable? {
        val seen = mutableSetOf(throwable)
        var rootCause: Throwable? = null
        var cause = throwable.cause
        while (cause != null) {
            if (!seen.add(cause)) {
                appLogger.log("Cause chain loops back on itself", throwable)
                break
            }
            rootCause = cause
            cause = cause.cause
        }
        return rootCause
    }
}
