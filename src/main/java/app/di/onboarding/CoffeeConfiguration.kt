package app.di.onboarding

/**
 * The coffee partner's rate plan id, from remote config or the environment's fallback.
 */
data class CoffeeConfiguration(val id: String)
