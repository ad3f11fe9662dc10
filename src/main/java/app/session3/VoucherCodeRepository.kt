/*
 * Implements VoucherCodeService by calling the voucher APIs and returning every outcome as a
 * Result instead of throwing. Each call runs on the default dispatcher and sends an authorization
 * header built from the token type and access token. A successful body goes through
 * VoucherCodeMapper, and a failed status goes through VoucherCodeErrorMapper. Any exception raised
 * along the way, such as a network or parse error, is caught and returned as a failure.
 */
package app.session3

import app.booking.VoucherCode
import app.concurrency.DispatcherProvider
import com.talnemex.library.consumers.internal.api.voucher.model.IssueCodeRequest
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class VoucherCodeRepository @Inject constructor(
    private val generatedCodeService: VoucherCodeApi,
    private val newCodeService: VoucherIssueApi,
    private val voucherCodeMapper: VoucherCodeMapper,
    private val voucherCodeErrorMapper: VoucherCodeErrorMapper,
    private val coroutineDispatcherProvider: DispatcherProvider,
) : VoucherCodeService {

    override suspend fun listCodes(customerId: String, accessToken: String, tokenType: String): Result<List<VoucherCode>> =
        try {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                // The header joins the token type and token with a space, so "Bearer" and "abc"
                // give "Bearer abc".
                val voucherResponse = generatedCodeService.getLatestCode(
                    authorization = "$tokenType $accessToken",
                    customerId = customerId,
                )

                if (voucherResponse.isSuccessful) {
                    // A successful response with no body throws IllegalArgumentException here, and
                    // the outer catch turns it into a failed Result.
                    val body = requireNotNull(voucherResponse.body()) {
                        "Body cannot be null if the response was successful."
                    }
                    // Every returned code is mapped, so an empty list from the API yields a
                    // successful empty list.
                    Result.success(body.map { voucherCodeMapper.toVoucherCode(it) })
                } else {
                    Result.failure(voucherCodeErrorMapper.toException(voucherResponse.code()))
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun issueCode(
        customerId: String,
        installationId: String,
        accessToken: String,
        tokenType: String,
    ): Result<VoucherCode> =
        try {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                // Issuing uses a different API from listing and sends the customer and
                // installation IDs in the request body.
                val voucherResponse = newCodeService.issueCode(
                    authorization = "$tokenType $accessToken",
                    request = IssueCodeRequest(
                        customerId,
                        installationId
                    ),
                )

                if (voucherResponse.isSuccessful) {
                    val body = requireNotNull(voucherResponse.body()) {
                        "Body cannot be null if the response was successful."
                    }
                    Result.success(voucherCodeMapper.toVoucherCode(body))
                } else {
                    Result.failure(voucherCodeErrorMapper.toException(voucherResponse.code()))
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
