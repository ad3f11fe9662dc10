package com.talmetec.movies.domain.api.voucher.client

import i.b.d0

/**
 * Both calls key on customerId; issueCode yields one code, getLatestCodes a list.
 */
interface VoucherCodeClient {

    fun issueCode(customerId: String): d0<VoucherCode>

    fun getLatestCodes(customerId: String): d0<List<VoucherCode>>
}
