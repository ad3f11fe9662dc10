package app.core.util

/**
 * Written before a `when` used as a statement (`AnalyticsEvents exhaustive when (x) { ... }`), so
 * that the compiler requires every case of x to be handled.
 */
object AnalyticsEvents {

    infix fun <T> exhaustive(value: T): T = value
}
