/*
 * Contract for closing the current screen through a single close call.
 */
package app.core.mvp

interface ScreenCloser {
    fun close()
}
