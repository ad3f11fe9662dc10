/*
 * Declares the Retrofit call that fetches one account's details by id. The caller builds the
 * Authorization header, and the raw Response is returned so status codes can be checked.
 */
package app.account.apd

import com.talnemex.library.consumers.internal.api.apd.model.network.AccountDetailsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface AccountDetailsService {
    @GET("account/{accountId}")
    suspend fun getAccountDetails(
        @Header("Authorization") authorization: String,
        @Path("accountId") accountId: String,
    ): Response<AccountDetailsResponse>
}
