/*
 * Picks the recommendations base URL for each Environment. The when has no else, so any new
 * environment must be added here.
 */
package app.recommendations

import app.booking.Environment

class RecommendationsUrlResolver {
    fun baseUrl(environment: Environment) = when (environment) {
        Environment.Production -> "https://gateway.rewards-platform.example/"
        Environment.Development -> "https://recommendations-nba-engine-shadow.dev-platform.example/"
    }
}
