/*
 * Pairs a dev value with a prod value, and declaring T as out makes the pair covariant.
 */
package environment

data class EnvironmentValue<out T>(
    val dev: T,
    val prod: T,
)
