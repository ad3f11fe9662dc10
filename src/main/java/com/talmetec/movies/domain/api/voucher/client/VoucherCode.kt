/*
 * Holds one voucher code with its lifecycle status and dates; creation and redemption times may be
 * null, while expiry is a date without time.
 */
package com.talmetec.movies.domain.api.voucher.client

import org.joda.time.DateTime
import org.joda.time.LocalDate

data class VoucherCode(val voucherCode: String,
                  val status: Status,
                  val createdDate: DateTime?,
                  val redemptionDate: DateTime?,
                  val expireDate: LocalDate,
                  val isAlreadyIssued: Boolean) {
    enum class Status {
        Unknown, Issued, Reserved, Redeemed
    }
}
