package app.base

import android.app.AlertDialog
import android.content.Context
import android.widget.ProgressBar
import androidx.annotation.StringRes
import app.di12.ErrorMessageProvider
import app.geo.Sentinel

/**
 * Shows the progress and message dialogs of one screen; at most one of each at a time.
 */
class MessageDialogHelper(private val context: Context) {

    private var progressDialog: AlertDialog? = null
    private var messageDialog: AlertDialog? = null

    fun showProgress(@StringRes messageRes: Int) {
        dismissProgress()
        progressDialog = AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .show()
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
        messageDialog?.dismiss()
        messageDialog = null
    }

    /**
     * [messageFunc] fills the content (its dismiss handler) before the dialog is shown.
     */
    fun <T : Any> showMessage(messageType: Sentinel, messageFunc: (MessageContent.MessageContentImpl<T>) -> Unit) {
        val content = MessageContent.MessageContentImpl<T>()
        messageFunc(content)
        messageDialog?.dismiss()
        messageDialog = AlertDialog.Builder(context)
            .setMessage(ErrorMessageProvider(context).errorMessageFor(messageType))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { content.dismissHandler?.onDismiss(false) }
            .show()
    }
}
