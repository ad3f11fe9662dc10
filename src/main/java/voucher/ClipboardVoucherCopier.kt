/*
 * Copies a voucher code to the system clipboard as plain text. It reports the copy through the
 * screen callbacks first and then shows a short toast.
 */
package voucher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.dispatch.VoucherScreenCallbacks
import javax.inject.Inject
import resources.StringRes

internal class ClipboardVoucherCopier @Inject constructor(
    private val context: Context,
    private val analytics: VoucherScreenCallbacks,
) : VoucherCopier {

    override fun copyVoucher(voucherCode: String) {
        analytics.onCopyCode()

        // If the clipboard service is missing or is not a ClipboardManager, the callback has still
        // fired, but nothing is copied and no toast appears.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                as? ClipboardManager

        clipboard?.let {
            val copyVoucher = ClipData.newPlainText("FILM VOUCHER", voucherCode)
            clipboard.setPrimaryClip(copyVoucher)

            Toast.makeText(context, StringRes.voucherCopied, Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
