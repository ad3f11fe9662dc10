/*
 * Retrofit interface that fetches the latest voucher codes for a customer.
 */
package app.session3

import com.talnemex.library.consumers.internal.api.voucher.model.CodeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

@JvmSuppressWildcards
internal interface VoucherCodeApi {

    /**
     * Returning Response means non-2xx replies reach the caller as values and do not throw.
     */
    @GET("code/latest/{customerId}")
    suspend fun getLatestCode(
        @Header("Authorization") authorization: String,
        @Path("customerId") customerId: String
    ): Response<List<CodeResponse>>
}
