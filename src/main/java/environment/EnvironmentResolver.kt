/*
 * Declares how to pick one environment's value out of an EnvironmentValue.
 */
package environment

interface EnvironmentResolver {
    fun <T> resolve(environmentValue: EnvironmentValue<T>): T

    fun resolveString(environmentValue: EnvironmentValue<String>): String
}
