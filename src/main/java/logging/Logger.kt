package logging

/**
 * Debug logging through [Timber]; messages are dropped unless a tree is planted.
 */
object Logger {
    fun d(message: String) = Timber.debug({ message })

    fun d(throwable: Throwable, message: String) = Timber.debug({ message }, throwable)

    fun log(message: String) = Timber.debug({ message })
}
