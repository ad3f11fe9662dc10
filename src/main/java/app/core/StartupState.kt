/*
 * Records that startup has finished and lets callers query that flag.
 */
package app.core

interface StartupState {

    fun markComplete()

    fun isComplete(): Boolean
}
