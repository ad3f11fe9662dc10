/*
 * Fetches POS products for an identity from the API and parses the streamed JSON body with Moshi.
 * It saves the returned quotes locally, then maps the response to Enquiry objects. All work runs
 * on the IO dispatcher. An empty body or any caught error comes back as a failed Result.
 */
package app.products

import app.api.CinemaApi
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import com.talnemex.library.comparison.internal.database.QuoteDatabaseHandler
import com.squareup.moshi.Moshi
import app.enquiry.Enquiry
import errors.ApiException
import app.identity.Identity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import okio.buffer
import okio.source
import app.di.factory.IdentityMapper
import app.jalnolio.PosResponseMapper
import javax.inject.Inject

internal class PosProductRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper,
    private val enquiryMapper: PosResponseMapper,
    private val quoteDatabaseHandler: QuoteDatabaseHandler,
    private val moshi: Moshi
) {
    suspend fun fetchPosProducts(
        identity: Identity,
        productOrList: String,
        channelIdentifier: String?,
        posAssist: Int,
        refreshPos: Boolean,
        refreshAutoWhread: Boolean,
    ): Result<List<Enquiry>> = withContext(Dispatchers.IO) {
        try {
            // getOrThrow turns an API failure into an exception, which the catch below turns into
            // the returned failure. A null channelIdentifier is sent as an empty string.
            val stream = consumers.exportEnquiries(
                identityDAO = identityDaoMapper.map(identity),
                sourceTypes = productOrList,
                enquiryProducts = channelIdentifier.orEmpty(),
                limit = posAssist,
                includeEnergyAutoCheck = refreshPos,
                includeEnergyExpiredAutoCheck = refreshAutoWhread
            ).getOrThrow()
            // use closes the buffered source after parsing, even if parsing throws.
            val posProductResponse: PosProductResponse? = stream.source().buffer().use { moshi.adapter(PosProductResponse::class.java).fromJson(it) }

            if (posProductResponse == null) {
                return@withContext Result.failure(ApiException.EmptyBodyException)
            } else {
                // Quotes are saved before mapping, so they stay stored even if the mapping then
                // throws and a failure is returned.
                quoteDatabaseHandler.insertOrRemoveQuotes(posProductResponse.data)
                val products = enquiryMapper.map(posProductResponse)

                Result.success(products)
            }
        } catch (t: Throwable) {
            Logger.d(t, "An exception occurred while getting POS products: ${t.message}")
            Result.failure(t)
        }
    }
}
