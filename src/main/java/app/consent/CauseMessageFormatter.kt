/*
 * Builds a one-line log message from the given text, the throwable's simple class name and each
 * nested cause's simple class name joined by arrows, for example "Load failed Caused by:
 * IOException -> SocketException".
 */
package app.consent

import javax.inject.Inject

class CauseMessageFormatter @Inject constructor() {

    fun format(message: String, throwable: Throwable): String {
        val throwableName = throwable.javaClass.simpleName
        return buildString {
            append(message)
            append(" Caused by: $throwableName")
            append(throwable.appendCauseChain())
        }
    }

    private fun Throwable.appendCauseChain(): String {
        // Recursion ends at the first throwable without a cause, which then contributes an empty
        // string.
        val cause = this.cause ?: return ""
        val causeName = cause.javaClass.simpleName
        return buildString {
            append(" -> $causeName")
            append(cause.appendCauseChain())
        }
    }
}
