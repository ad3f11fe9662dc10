/*
 * Retrofit interface that issues one voucher code by POSTing an IssueCodeRequest.
 */
package app.session3

import com.talnemex.library.consumers.internal.api.voucher.model.CodeResponse
import com.talnemex.library.consumers.internal.api.voucher.model.IssueCodeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@JvmSuppressWildcards
internal interface VoucherIssueApi {

    /**
     * The caller supplies the full Authorization header value, and the request is serialized as
     * the JSON body.
     */
    @POST("code/issue")
    suspend fun issueCode(
        @Header("Authorization") authorization: String,
        @Body request: IssueCodeRequest
    ): Response<CodeResponse>
}
