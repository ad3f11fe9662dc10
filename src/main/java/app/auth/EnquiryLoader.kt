/*
 * Loads enquiries for the products configured for the "HOME" screen and picks the first non-empty
 * one. The product list comes from the startup initialiser's items, and the search goes through
 * ProductDataSource as a Result.
 */
package app.auth

import app.comparison2.ProductDataSource
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.SourceType
import app.startup2.StartupProvider
import javax.inject.Inject
import timber.log.Timber

class EnquiryLoader @Inject constructor(
    private val comparisonRepository: ProductDataSource,
    private val domainContractCollectionProvider: StartupProvider,
) {
    companion object {
        private const val MAX_CONTRACTS = 11
    }

    /**
     * Keeps only items whose screenId is "HOME" and flattens their product names.
     * ProductType.valueOf throws for a name with no matching constant, and that exception is
     * thrown before the search, so it is not wrapped in the Result.
     */
    private fun loadHomeContracts(): List<ProductType> {
        return domainContractCollectionProvider.getInitialiser().collectItems()
            .filter { it.screenId == "HOME" }
            .flatMap { it.enquiryProducts }
            .map { ProductType.valueOf(it) }
    }

    suspend fun fetchEnquiries(limit: Int = MAX_CONTRACTS): Result<List<Enquiry>> {
        // The limit defaults to 11 (MAX_CONTRACTS).
        val enquiries = comparisonRepository.searchProducts(SourceType.Enquiry, loadHomeContracts(), limit)
        // A failure is only logged here; the same Result goes back to the caller.
        enquiries.onFailure { Timber.e("Error occurred while getting enquiries: $it") }
        return enquiries
    }

    suspend fun fetchPrimaryEnquiry(): Result<Enquiry> {
        // On success this returns the first enquiry that is not Enquiry.Empty, and Enquiry.Empty
        // when the list is empty or holds only empties. A failure is passed on unchanged.
        return fetchEnquiries().fold(
            onSuccess = { enquiries ->
                Result.success(enquiries.firstOrNull { it !is Enquiry.Empty } ?: Enquiry.Empty)
            },
            onFailure = { Result.failure(it) }
        )
    }
}
