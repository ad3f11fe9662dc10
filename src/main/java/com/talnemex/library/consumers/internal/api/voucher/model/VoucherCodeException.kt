/*
 * A sealed family of runtime exceptions; its one subtype, NotFoundException, carries an Int code
 * and a fixed message.
 */
package com.talnemex.library.consumers.internal.api.voucher.model

internal sealed class VoucherCodeException(override val message: String, override val cause: Throwable? = null): RuntimeException(cause) {
    data class NotFoundException(val code: Int) : VoucherCodeException("Voucher code not found for the user.")
}
