package logging

abstract class LogTree {
    /** Return true if the given message should be logged. */
    open fun isLoggable(priority: Timber.Priority, tag: String?): Boolean = true

    /**
     * Write a log message to its destination.
     */
    fun log(priority: Timber.Priority, tag: String?, throwable: Throwable?, message: String) {
        // Each tree filters its own messages through isLoggable.
        if (!isLoggable(priority, tag)) return
        write(priority, tag, throwable, message)
    }

    protected abstract fun write(priority: Timber.Priority, tag: String?, throwable: Throwable?, message: String)
}
