/*
 * Completes a Completable's emitter once a dialog is dismissed, however the dismissal happens.
 */
package com.talmetec.movies.feature.voucher.portrait

import android.content.DialogInterface
import io.reactivex.CompletableEmitter

class DialogDismissCompleter(private val emitter: CompletableEmitter) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        emitter.onComplete()
    }
}
