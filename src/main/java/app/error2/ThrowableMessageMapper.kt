/*
 * Contract for turning any Throwable into a display string.
 */
package app.error2

interface ThrowableMessageMapper {
    fun toMessage(throwable: Throwable): String
}
