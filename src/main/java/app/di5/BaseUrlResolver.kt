/*
 * Resolves base URLs by first mapping an environment-specific value to a string.
 */
package app.di5

import app.url.UrlResolver
import environment.EnvironmentResolver
import environment.EnvironmentValue
import javax.inject.Inject

class BaseUrlResolver @Inject constructor(private val environmentValueMapper: EnvironmentResolver) : UrlResolver {
    /**
     * EnvironmentResolver picks the string for the value, and resolve then returns it unchanged.
     */
    override fun resolveFrom(baseUrl: EnvironmentValue<String>) = resolve(environmentValueMapper.resolveString(baseUrl))

    override fun resolve(baseUrl: String) = baseUrl
}
