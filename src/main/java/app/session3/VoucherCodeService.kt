/*
 * Lists a customer's voucher codes or issues a new one, returning success or failure as a Result.
 */
package app.session3

import app.booking.VoucherCode

interface VoucherCodeService {
    suspend fun listCodes(customerId: String, accessToken: String, tokenType: String): Result<List<VoucherCode>>
    suspend fun issueCode(customerId: String, installationId: String, accessToken: String, tokenType: String): Result<VoucherCode>
}
