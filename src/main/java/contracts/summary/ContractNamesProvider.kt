package contracts.summary

import app.contract.DomainContract
import app.startup2.StartupProvider
import javax.inject.Inject

class ContractNamesProvider @Inject constructor(
    private val domainContractCollectionProvider: StartupProvider,
) : ContractNamesSource {

    private fun fetchContractSet(): DomainContract.Scopes =
        domainContractCollectionProvider.getInitialiser().enquiryProducts

    /**
     * Sorting gives a stable result whatever the scope order; for example, scopes b and a give "a
     * b".
     */
    override fun getContractNames() = fetchContractSet().run { commonScopes + standardScopes }
        .sorted()
        .joinToString(" ")
}
