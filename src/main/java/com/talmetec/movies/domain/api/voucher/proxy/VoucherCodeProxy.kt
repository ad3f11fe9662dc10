/*
 * Declares the Retrofit calls for voucher codes. issueCode posts a customer id and a device id to
 * code/issue and gets one code back, and getLatestCode reads a customer's codes as a list. Both
 * return RxJava Singles whose bodies map onto CodeResponse.
 */
package com.talmetec.movies.domain.api.voucher.proxy

import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VoucherCodeProxy {
    data class IssueCodeRequest(
        val customerId: String,

        val deviceId: String
    )

    @POST("code/issue")
    fun issueCode(
        @Body request: IssueCodeRequest
    ): Single<CodeResponse>

    @GET("code/latest/{customerId}")
    fun getLatestCode(@Path("customerId") customerId: String): Single<List<CodeResponse>>

    data class CodeResponse(
        val code: String,
        val expires: DateTime,
        val status: Status,
        val customerId: String,
        val membershipId: String,
        val created: DateTime?,
        val dateRedeemed: DateTime?
    ) {

        enum class Status {
            ISSUED, RESERVED, REDEEMED
            ,
            UNKNOWN
        }
    }
}
