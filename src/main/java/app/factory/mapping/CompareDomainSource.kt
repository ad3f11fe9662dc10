package app.factory.mapping

import app.contract.DomainContract
import app.contract.ScreenInfo
import javax.inject.Inject

/**
 * Only screen differs from the DomainContract defaults; every other override just delegates to
 * super.
 */
class CompareDomainSource
    @Inject
    constructor() : DomainContract {
        override fun clear() = super.clear()

        override val posMetadata get() = super.posMetadata

        override val screen: ScreenInfo get() = CompareUiContract

        override fun requestScopes() = super.requestScopes()

        override val scopes get() = super.scopes

        override val enquiryProducts: List<String> get() = super.enquiryProducts

        override fun refreshScopes() = super.refreshScopes()
    }
