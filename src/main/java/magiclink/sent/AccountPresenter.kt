/*
 * Presenter contract bound to an AccountView that adds nothing beyond ViewAttachable.
 */
package magiclink.sent

import app.core.mvp.ViewAttachable

interface AccountPresenter : ViewAttachable<AccountView>
