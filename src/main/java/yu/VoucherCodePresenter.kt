/*
 * Presenter contract for the voucher code widget: attach a view, then start.
 */
package yu

import app.core.mvp.ViewAttachable

interface VoucherCodePresenter : ViewAttachable<Any> {
    fun start()
}
