/*
 * Declares a single refresh contract with no arguments and no result.
 */
package app.consent4

interface Refreshable {
    fun refresh()
}
