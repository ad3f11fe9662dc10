package app.consent4

/**
 * Initialises the AB testing tracking services.
 */
interface AbTestInitialiser {
    /**
     * Starts AB testing tracking services. Guaranteed only once.
     */
    suspend fun initialise()
}
