/*
 * Builds a scope string from the startup initialiser's contract dependencies. Common and standard
 * scopes are merged, sorted and joined with single spaces, and this is recomputed on every read of
 * scope.
 */
package contracts.summary

import app.contract.DomainContract
import app.startup2.StartupProvider
import javax.inject.Inject

class ContractNamesProvider @Inject constructor(
    private val domainContractCollectionProvider: StartupProvider,
) : ScopeProvider {

    private fun fetchContractSet(): DomainContract.Scopes =
        domainContractCollectionProvider.getInitialiser().collectDependencies()

    override val scope get() = fetchContractSet().run { commonScopes + standardScopes }
        .sorted()
        .joinToString(" ")
}
