package app.prefs

import java.io.InputStream

/**
 * Reads products from the product overview server.
 */
public interface ProductOverviewApi {
    /**
     * Reads a list of products from the server.
     *
     * @param authorization is the value of the Authorization header.
     * @param customerId is the customer's account id.
     * @param visitorId is the visitor id.
     * @param sourceTypes is the source types as a string.
     * @param enquiryProducts is the enquiry products as a string.
     * @param limit is the max number of enquiries fetched per product.
     * @param includeEnergyAutoCheck is a flag to include energy autocheck.
     * @param includeEnergyExpiredAutoCheck is a flag to include expired energy autocheck.
     * @returns a stream of the server's response.
     */
    public suspend fun fetchProducts(
        authorization: String,
        customerId: String,
        visitorId: String,
        sourceTypes: String,
        enquiryProducts: String,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean
    ): Result<InputStream>
}
