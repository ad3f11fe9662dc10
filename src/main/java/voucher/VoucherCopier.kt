package voucher

/**
 * ClipboardVoucherCopier implements this and needs an Android Context for the clipboard and Toast.
 */
interface VoucherCopier {

    /**
     * Copies the voucher code to the clipboard and logs the click as analytics.
     */
    fun copyVoucher(voucherCode: String)
}
