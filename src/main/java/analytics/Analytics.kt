package analytics

/**
 * Events of the rewards widget on the home screen: one per partner card.
 */
interface Analytics {
    fun trackMealsClicked()
    fun trackMoviesClicked()
    fun trackElsaRenClicked()
}
