/*
 * Gives access to the one aggregator that merges the app's UI contracts.
 */
package app.core.wiring

interface UiContractsHolder {
    val registry: UiContractAggregator
}
