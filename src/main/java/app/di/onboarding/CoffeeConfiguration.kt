package app.di.onboarding

/**
 * The coffee offer's rate plan id, as the restaurant service holds it.
 */
data class CoffeeConfiguration(val id: String)
