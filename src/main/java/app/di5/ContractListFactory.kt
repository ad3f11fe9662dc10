/*
 * Turns a map of product contracts keyed by integers into lists in ascending key order. The domain
 * contracts feed a StartupInitialiser, and the UI contracts feed a UiContractAggregator.
 */
package app.di5

import app.contract.DomainAndUiContracts
import app.startup2.StartupInitialiser
import app.core.wiring.UiContractsImpl
import app.core.wiring.UiContractAggregator
import concurrency.SchedulerProvider

object ContractListFactory {
    /**
     * Sorting by key makes the order independent of the map's iteration order. For example, keys
     * {3, 1, 2} yield the contracts for 1, 2, 3.
     */
    private fun <T>  createContracts(productContractMap: Map<Int, DomainAndUiContracts>, contractTransformFunc: (DomainAndUiContracts) -> T) : List<T> {
        return productContractMap.toList()
                .sortedBy { it.first }
                .map { contractTransformFunc.invoke(it.second) }
    }

    /**
     * The startup initialiser receives only the domain side of each entry, in key order.
     */
    fun createContractsPresenter(productContractMap: Map<Int, DomainAndUiContracts>, schedulersProvider: SchedulerProvider): StartupInitialiser {
        return StartupInitialiser(
                        contracts = createContracts(productContractMap, { it.domainContract }),
                        schedulersProvider = schedulersProvider)
    }

    /**
     * With a single entry, subList(1, 1) gives an empty module list, and the core contract alone
     * is aggregated.
     */
    fun createContractList(productContractMap: Map<Int, DomainAndUiContracts>): UiContractAggregator {
        val uiContracts = createContracts(productContractMap, { it.uiContract })
        // The lowest key's uiContract must be the core's UiContractsImpl. An empty map throws
        // NoSuchElementException, and any other type throws ClassCastException.
        return UiContractAggregator(
                coreUiContract = uiContracts.first() as UiContractsImpl,
                moduleUiContracts = uiContracts.subList(1, uiContracts.size))
    }
}
