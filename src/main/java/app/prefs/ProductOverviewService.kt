package app.prefs

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit service declaration for reading products from the server.
 */
public interface ProductOverviewService {
    /**
     * Reads a list of products from the server.
     *
     * @param authorization is the value of the Authorization header.
     * @param customerId is the customer's account id.
     * @param visitorId is the visitor id.
     * @param enquiryProducts is the enquiry products as a string.
     * @param sourceTypes is the source types as a string.
     * @param limit is the max number of enquiries fetched per product.
     * @param includeEnergyExpiredAutoCheck is a flag to include expired energy autocheck.
     * @param includeEnergyAutoCheck is a flag to include energy autocheck.
     * @returns the server's response.
     */
    @GET("products/v1")
    public suspend fun fetchProducts(
        @Header("Authorization") authorization: String,
        @Header("ctm-account-id") customerId: String,
        @Header("ctm-visitor-id") visitorId: String,
        @Query("enquiry-products", encoded = true) enquiryProducts: String,
        @Query("source-types", encoded = true) sourceTypes: String,
        @Query("enquiries-limit-by-product") limit: Int,
        @Query("include-energy-expired-autocheck") includeEnergyExpiredAutoCheck: Boolean,
        @Query("include-energy-autocheck") includeEnergyAutoCheck: Boolean
    ): Response<ResponseBody>
}
