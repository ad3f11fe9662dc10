package app.factory.mapping

import app.contract.DomainContract
import app.contract.ScreenInfo
import javax.inject.Inject

/**
 * Only getScreen differs from the DomainContract defaults; every other override just delegates to
 * super.
 */
class CompareDomainSource
    @Inject
    constructor() : DomainContract {
        override fun clear() = super.clear()

        override fun getPosMetadata() = super.getPosMetadata()

        override fun getScreen(): ScreenInfo = CompareUiContract

        override fun requestScopes() = super.requestScopes()

        override fun getScopes() = super.getScopes()

        override fun getEnquiryProducts(): List<String> = super.getEnquiryProducts()

        override fun refreshScopes() = super.refreshScopes()
    }
