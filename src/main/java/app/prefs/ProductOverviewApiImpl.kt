package app.prefs

import app.concurrency.DispatcherProvider
import com.talnemex.library.consumers.internal.common.CommonHttpException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Reads products from the server through [ProductOverviewService].
 */
public class ProductOverviewApiImpl @Inject constructor(
    private val service: ProductOverviewService,
    private val coroutineDispatcherProvider: DispatcherProvider
) : ProductOverviewApi {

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
     * @returns a stream of the server's response, or a failure with the thrown error.
     */
    override suspend fun fetchProducts(
        authorization: String,
        customerId: String,
        visitorId: String,
        sourceTypes: String,
        enquiryProducts: String,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean
    ): Result<InputStream> = try {
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            // Arguments are passed by name because the service declares them in a different order
            // than this interface.
            val response = service.fetchProducts(
                authorization = authorization,
                customerId = customerId,
                visitorId = visitorId,
                sourceTypes = sourceTypes,
                enquiryProducts = enquiryProducts,
                limit = limit,
                includeEnergyAutoCheck = includeEnergyAutoCheck,
                includeEnergyExpiredAutoCheck = includeEnergyExpiredAutoCheck
            )

            // Non-2xx status codes become a RequestFailureException carrying the code, which the
            // outer catch turns into a failure Result.
            if (!response.isSuccessful) {
                throw CommonHttpException.RequestFailureException(response.code())
            } else {
                // A successful response must have a body. The returned stream stays open, and
                // reading and closing it is the caller's job.
                Result.success(
                    requireNotNull(response.body()) {
                        "Body cannot be null if the response was successful."
                    }.byteStream()
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Catches every other Throwable, so network errors and the null-body check come back as a
        // failure rather than being thrown.
        Result.failure(e)
    }
}
