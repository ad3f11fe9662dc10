/*
 * Contract for creating an RxUi from a caller-supplied Boolean predicate.
 */
package app.lorrabex

interface EmissionFilterFactory {
    fun createFilter(swallowEmissionPredicate: () -> Boolean): RxUi
}
