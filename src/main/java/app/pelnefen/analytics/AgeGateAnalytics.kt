package app.pelnefen.analytics

/**
 * All four events take the gate's age, so events from different gates can be told apart.
 */
interface AgeGateAnalytics {
    /**
     * Track when the age gate is displayed
     *
     * @param age age of the age gate
     */
    fun trackShown(age: String)

    /**
     * Track when the user has accepted the age
     */
    fun trackConfirm(age: String)

    /**
     * Track when the user has tapped the continue btn
     *
     * @param didAccept if the age gate was accepted or not
     */
    fun trackContinue(age: String, didAccept: Boolean)

    /**
     * Track when the user has tapped the close btn
     */
    fun trackClose(age: String)
}
