/*
 * Issues and lists a customer's voucher codes, each call yielding one RxJava Single.
 */
package com.talmetec.movies.domain.api.voucher.client

import io.reactivex.Single

interface VoucherCodeClient {

    fun issueCode(customerId: String): Single<VoucherCode>

    fun getLatestCodes(customerId: String): Single<List<VoucherCode>>
}
