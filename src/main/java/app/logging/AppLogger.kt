/*
 * Declares logging of messages and failures, plus setting a customer id.
 */
package app.logging

interface AppLogger {
    fun logFailure(
        message: String,
        cause: Throwable,
    )

    fun log(
        message: String,
        cause: Throwable? = null,
    )

    fun setCustomerId(customerId: String)
}
