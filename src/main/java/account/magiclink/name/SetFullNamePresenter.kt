/*
 * Presenter contract for the full-name screen, attachable to a SetFullNameView.
 */
package account.magiclink.name

import app.core.mvp.ViewAttachable

interface SetFullNamePresenter : ViewAttachable<SetFullNameView>
