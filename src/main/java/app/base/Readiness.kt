/*
 * Single-method interface answering whether something is enabled, usable as a lambda.
 */
package app.base

fun interface Readiness {

    fun isEnabled(): Boolean
}
