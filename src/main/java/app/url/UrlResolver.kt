/*
 * Resolves a base URL, plain or wrapped as an environment value, to a string.
 */
package app.url

import environment.EnvironmentValue

interface UrlResolver {
    fun resolve(baseUrl: String): String

    fun resolveFrom(baseUrl: EnvironmentValue<String>): String
}
