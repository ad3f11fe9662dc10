package app.reset

/**
 * Handles a request to reset the app; ContextModule binds the no-op one.
 */
interface ResetHandler {
    fun handle()
}
