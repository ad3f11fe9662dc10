/*
 * Declares the tracking calls for the diner-count screen; HowManyDiningTracker implements them.
 */
package payment.di

interface HowManyDiningEvents {
    fun trackContinue()
    fun trackDiners(count: Int)
    fun trackScreenView()
    fun trackClose()
}
