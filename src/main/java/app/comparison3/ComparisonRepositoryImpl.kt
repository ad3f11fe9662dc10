/*
 * Implements the repository by passing each call's arguments to an injected use case and wrapping
 * the outcome in a Result. Both methods catch errors in the same order. Coroutine cancellation is
 * rethrown first. Any other throwable is logged under one shared tag and returned as a failure
 * that carries the mapper's version of the exception. Callers therefore check the returned Result
 * for errors and need no try/catch, except for cancellation.
 */
package app.comparison3

import android.util.Log

import app.enquiry.ComparisonDetail
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.RecommendationVersion
import app.enquiry.SourceType

import app.jalnolio.ThrowableMapper

import comparison.repository.ComparisonInteractor

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException

import recommendation.GetRecommendationData
import recommendation.ConfigUseCase
import recommendation.ProductFetchUseCase
import recommendation.ProfileUseCase
import recommendation.QuoteHistoryUseCase

import app.identity.Identity

class ComparisonRepositoryImpl @Inject constructor(
    private val getPosProductsUseCase: ProductFetchUseCase,
    private val getRecommendationDataUseCase: GetRecommendationData,
    private val getQuoteViewedStatusesUseCase: ProfileUseCase,
    private val updateQuoteViewedStatusUseCase: ConfigUseCase,
    private val setQuoteReminderUseCase: QuoteHistoryUseCase,
    private val exceptionMapper: ThrowableMapper,
    private val clearStoredLocalDataUseCase: ComparisonInteractor,
) : ComparisonRepository {

    override suspend fun fetchPosProducts(
        identity: Identity,
        sourceType: SourceType,
        productType: List<ProductType>,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean,
    ): Result<List<Enquiry>> =
        try {
            // The product use case already returns a Result, and getOrThrow unwraps it. A failure
            // inside it is thrown here and reaches the same catch block as a directly thrown
            // exception, so both kinds are logged and mapped the same way.
            Result.success(
                getPosProductsUseCase(
                    identity = identity,
                    sourceType = sourceType,
                    productType = productType,
                    limit = limit,
                    includeEnergyAutoCheck = includeEnergyAutoCheck,
                    includeEnergyExpiredAutoCheck = includeEnergyExpiredAutoCheck,
                ).getOrThrow(),
            )
        } catch (cancellation: CancellationException) {
            // A CancellationException is also a Throwable, so this catch must stay ahead of the
            // general one. Without it, a cancelled coroutine would receive a failure Result and
            // keep running as if the job were still active.
            throw cancellation
        } catch (throwable: Throwable) {
            Log.e(
                LOG_TAG,
                "An exception occurred while getting POS products: ${exceptionMapper.mapThrowable(throwable).message}",
            )
            // The failure holds the mapped throwable rather than the original one, so callers only
            // see exception types that the mapper produces.
            Result.failure(exceptionMapper.mapThrowable(throwable))
        }

    override suspend fun fetchRecommendationData(
        identity: Identity,
        recommendationVersion: RecommendationVersion,
    ): Result<ComparisonDetail> =
        try {
            // This use case returns the detail directly instead of a Result, so the only way to
            // get a failure here is for it to throw.
            Result.success(
                getRecommendationDataUseCase(
                    identity = identity,
                    recommendationVersion = recommendationVersion,
                ),
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // Any other Throwable is caught, so apart from cancellation this method reports errors
            // only through the returned Result.
            Log.e(
                LOG_TAG,
                "An exception occurred while getting recommendation data: ${exceptionMapper.mapThrowable(throwable).message}",
            )
            Result.failure(exceptionMapper.mapThrowable(throwable))
        }

    companion object {
        /**
         * Both error logs share this tag, so POS and recommendation failures can be found together
         * in logcat.
         */
        private const val LOG_TAG = "Comparison Client"
    }
}
