package logging

object Timber {
    fun debug(message: () -> String, throwable: Throwable? = null, tag: String? = null) = log(Priority.DEBUG, tag, throwable, message)

    private val trees = mutableListOf<LogTree>()

    /**
     * True if any tree accepts; with no trees, nothing is logged.
     */
    fun isLoggable(priority: Priority, tag: String?) = trees.any { tree -> tree.isLoggable(priority, tag) }

    inline fun log(priority: Priority, tag: String?, throwable: Throwable?, message: () -> String) {
        // The lambda runs only after the check, so skipped messages are never built.
        if (isLoggable(priority, tag)) logToTrees(priority, tag, throwable, message())
    }

    @PublishedApi
    internal fun logToTrees(priority: Priority, tag: String?, throwable: Throwable?, message: String) {
        // Every tree receives the message; a tree that rejects this priority or tag skips it.
        trees.forEach { tree -> tree.log(priority, tag, throwable, message) }
    }

    enum class Priority {
        /** Verbose level logging. */
        VERBOSE,

        /** Debug level logging. */
        DEBUG,

        /** Info level logging. */
        INFO,

        /** Warning level logging. */
        WARNING,

        /** Error level logging. */
        ERROR,

        /** Assert level logging. */
        ASSERT,
    }
}
